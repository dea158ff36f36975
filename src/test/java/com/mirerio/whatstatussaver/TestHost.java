package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.mirerio.whatstatussaver.dumpcodes._DB.VidsStatusDatabase;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH.MobileAuthentication;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH.VerifyOtp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;

/** The part that Android and the outside world play on a device: the API, the process, the user's wait. */
public final class TestHost {
    public static final Path SAMPLE_DATA = Paths.get("stubs/api-data.json");

    private TestHost() {
    }

    /** Starts the API stub server with the data file and points the app's API setting at it. */
    public static ApiStubServer startApi(Path data) throws IOException {
        ApiStubServer server = new ApiStubServer(data, 0);
        System.setProperty("api.base", server.getBaseUrl());
        return server;
    }

    /** A new app process: none of the last one's singletons, and the manifest's startup provider run. */
    public static void startProcess() throws ReflectiveOperationException {
        forget(VidsStatusDatabase.class, "instance");
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.mirerio.whatstatussaver.androidx-startup");
    }

    private static void forget(Class<?> owner, String singleton) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main thread until the condition holds, as a device would while the user waits. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** The code that the sign-in stand-in sent last, read from the log as the user reads an SMS. */
    public static String smsCode() {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("FirebaseAuthStub");
        String text = sms.get(sms.size() - 1).msg;
        return text.substring(text.length() - 6);
    }

    /** Types the number into MobileAuthentication, then the code into VerifyOtp once it asks. */
    public static VerifyOtp signIn(String number) throws InterruptedException {
        MobileAuthentication mobile = Robolectric.buildActivity(MobileAuthentication.class).setup().get();
        ((EditText) mobile.findViewById(R.id.ed_mobileNumber)).setText(number);
        mobile.findViewById(R.id.btn_sendOtp).performClick();
        VerifyOtp verify = follow(mobile, VerifyOtp.class);
        View otpLayout = verify.findViewById(R.id.OtpLayout);
        waitFor(() -> otpLayout.getVisibility() == View.VISIBLE);
        ((EditText) verify.findViewById(R.id.otp_view)).setText(smsCode());
        return verify;
    }

    /** Waits for the activity that the given one starts, checks its class and brings it up. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
