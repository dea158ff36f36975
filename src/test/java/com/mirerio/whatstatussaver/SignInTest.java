/*
 * Phone sign-in tests: MobileAuthentication checks the typed number and starts VerifyOtp with a
 * +91 prefix, VerifyOtp checks the SMS code, and the resulting token is exchanged with the API
 * that WithSampleApi starts fresh for each test. The session is then stored in the
 * "whatstatussaver" preferences. Because both the server and the process are new per test, the
 * first number signed in becomes "user1". TestHost supplies the user's side, such as typing,
 * reading the logged code and following started activities. The last test reaches into VerifyOtp's
 * private fields to fire the auto-retrieval callback itself.
 */
package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH.MobileAuthentication;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH.VerifyOtp;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends WithSampleApi {
    @Test
    public void mobileNumberMustHaveTenDigits() {
        MobileAuthentication mobile = Robolectric.buildActivity(MobileAuthentication.class).setup().get();
        EditText number = mobile.findViewById(R.id.ed_mobileNumber);
        // An empty field gives "Value Needed", and five digits give "Invalid Mobile Number".
        mobile.findViewById(R.id.btn_sendOtp).performClick();
        assertEquals("Value Needed", number.getError().toString());
        number.setText("12345");
        mobile.findViewById(R.id.btn_sendOtp).performClick();
        assertEquals("Invalid Mobile Number", number.getError().toString());
        // Neither rejected attempt may start the code screen.
        assertNull(shadowOf(mobile).getNextStartedActivity());
    }

    @Test
    public void typedCodeSignsInAndSavesTheApiSession() throws Exception {
        VerifyOtp verify = TestHost.signIn("9876543210");
        // The ten typed digits reach VerifyOtp as +91 followed by the same digits.
        assertEquals("+919876543210", verify.getIntent().getStringExtra("number"));
        TestHost.follow(verify, HomePageActivity.class);

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("whatstatussaver", Context.MODE_PRIVATE);
        assertEquals("user1", prefs.getString("userid", null));
        assertEquals("+919876543210", prefs.getString("mobilenumber", null));
        String session = prefs.getString("authtoken", "");
        // The token is the server's random UUID: 36 characters of hex digits and hyphens.
        assertTrue(session.matches("[0-9a-f-]{36}"));
    }

    @Test
    public void wrongCodeFailsAndClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOtp.class).putExtra("number", "+919876543210");
        VerifyOtp verify = Robolectric.buildActivity(VerifyOtp.class, intent).setup().get();
        View otpLayout = verify.findViewById(R.id.OtpLayout);
        TestHost.waitFor(() -> otpLayout.getVisibility() == View.VISIBLE);
        // smsCode takes the last six characters of the latest logged code. Choosing 200000 when
        // that code starts with 1, and 100000 otherwise, gives a six-digit code whose first digit
        // differs, so it never matches.
        String code = TestHost.smsCode();
        ((EditText) verify.findViewById(R.id.otp_view)).setText(code.startsWith("1") ? "200000" : "100000");

        // On a wrong code, VerifyOtp finishes itself rather than staying open for another try.
        TestHost.waitFor(verify::isFinishing);
        assertEquals("Failed ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenTheApiRefusesShowsAuthenticationFailed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOtp.class).putExtra("number", "+919876543210");
        VerifyOtp verify = Robolectric.buildActivity(VerifyOtp.class, intent).setup().get();
        // Runs the login request straight away with a token the API refuses, because it lacks the
        // expected prefix and three colon-separated parts. The server then answers with status
        // "false".
        verify.new loginRequest().execute("not-a-firebase-token");

        // Waits until the first failure toast has shown, then requires the second one to be the
        // latest.
        TestHost.waitFor(() -> ShadowToast.showedToast("Authentication Failedasd"));
        assertEquals("Authentication Failedq", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void signInTokenGoesToTheApiOverHttpsUnlessTheSettingPointsElsewhere() {
        // Clears the api.base setting made before the test, so getBaseUrl falls back to its
        // built-in default, which must use https.
        System.clearProperty("api.base");
        assertTrue(RetrofitClientInstance.getBaseUrl().startsWith("https://"));
    }

    @Test
    public void failedVerificationEndsTheLoaderAndAutoRetrievedCodeSignsIn() throws Exception {
        MobileAuthentication mobile = Robolectric.buildActivity(MobileAuthentication.class).setup().get();
        ((EditText) mobile.findViewById(R.id.ed_mobileNumber)).setText("98765-4321");
        mobile.findViewById(R.id.btn_sendOtp).performClick();
        TestHost.follow(mobile, VerifyOtp.class);
        TestHost.waitFor(() -> ShadowToast.showedToast("Verification Failed"));
        // After the failure, the loading dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOtp.class).putExtra("number", "+919876543210");
        VerifyOtp verify = Robolectric.buildActivity(VerifyOtp.class, intent).setup().get();
        // Idling runs VerifyOtp's start-up work, so mCallbacks and mVerificationId are set before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        PhoneAuthProvider.OnVerificationStateChangedCallbacks device = field(verify, "mCallbacks");
        // Calls onVerificationCompleted directly, as a device does when it reads the SMS itself.
        // The credential uses the screen's verification ID and the logged code, and success must
        // lead to HomePageActivity.
        device.onVerificationCompleted(PhoneAuthProvider.getCredential(field(verify, "mVerificationId"), TestHost.smsCode()));
        TestHost.follow(verify, HomePageActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(VerifyOtp verify, String name) throws ReflectiveOperationException {
        Field field = VerifyOtp.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(verify);
    }
}
