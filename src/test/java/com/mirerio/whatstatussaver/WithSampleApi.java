package com.mirerio.whatstatussaver;

import org.junit.After;
import org.junit.Before;

import apistub.ApiStubServer;

/** Each test runs in a new app process against a new API stub server with the sample data. */
public abstract class WithSampleApi {
    protected ApiStubServer api;

    @Before
    public void startApiAndProcess() throws Exception {
        api = TestHost.startApi(TestHost.SAMPLE_DATA);
        TestHost.startProcess();
    }

    @After
    public void stopApi() {
        api.stop();
    }
}
