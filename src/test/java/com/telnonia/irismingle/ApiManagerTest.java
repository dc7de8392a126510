/*
 * Exercises the program's own ApiManager taken from its dependency graph: a sign-up, sign-in and
 * profile fetch round trip, an HTTP error turned into an ApiException carrying the server's code
 * and text, and the code reported when no connection can be made. The error helper pulls the
 * ApiException out of a blocking Observable call.
 */
package com.telnonia.irismingle;

import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.AppComponent;
import com.telnonia.irismingle.inject.module.ApiModule;
import com.telnonia.irismingle.manager.IApiManager;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The program's ApiManager, through its own ApiModule and Retrofit setup, against the stand-in
 * server.
 */
public class ApiManagerTest extends ProgramTest {

    @Test
    public void signUpThenSignInThenFetchOwnProfile() throws Exception {
        AppComponent app = Application.getApplication().getAppComponent();
        IApiManager apiManager = app.provideApiManager();
        RegistrationRequest request = new RegistrationRequest();
        request.setUsername("apicaller");
        request.setEmail("apicaller@mail.example");
        request.setPassword("secret1");
        request.setGender("Male");
        int id = apiManager.sendRegistrationRequest(request).toBlocking().first().getUserInfo().getId();

        AuthResponse auth = apiManager.signIn("apicaller@mail.example", "secret1", "device").toBlocking().first();
        // Storing the auth in the preference manager comes before reloadMyUserInfo, so that call
        // runs as the signed-in user.
        app.providePreferenceManager().signIn(auth);
        UserInfo me = apiManager.reloadMyUserInfo().toBlocking().first();

        // Registration, sign-in and the profile reload must all report the same id.
        assertEquals(id, auth.getUserInfo().getId().intValue());
        assertEquals(id, me.getId().intValue());
        assertEquals("apicaller", me.getUserName());
        // The own profile, push settings included, serializes as a bundle or intent extra needs.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(me);
    }

    @Test
    public void errorStatusReachesCallerWithServerText() {
        User user = signUp("member");
        IApiManager apiManager = Application.getApplication().getAppComponent().provideApiManager();
        ApiException error = error(apiManager.signIn(user.email(), "wrong12", null));
        assertEquals(400, error.getCode());
        assertEquals("Wrong e-mail, user name or password", error.getMessage());
    }

    @Test
    public void noConnectionIsCodeMinusOne() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system; once the socket is closed nothing
        // listens there, so connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Built by hand in provider order (client, rest adapter, API, manager) with the app's own
        // RxBus, so only this manager points at the closed port.
        ApiModule module = new ApiModule("http://127.0.0.1:" + closedPort, true);
        IApiManager offline = module.provideApiManager(
                module.provideApi(module.provideRestAdapter(module.provideOkHttpClient(), () -> null)),
                Application.getApplication().getAppComponent().provideRxBus());
        // A refused connection maps to CODE_NO_INTERNET, given as -1 in the test name.
        assertEquals(ApiException.CODE_NO_INTERNET, error(offline.getPeopleToMeet(0)).getCode());
    }

    /**
     * Expects the ApiException as the cause of the RuntimeException that the blocking call throws;
     * any other failure is rethrown so the test fails with it.
     */
    private static ApiException error(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ApiException) {
                return (ApiException) e.getCause();
            }
            throw e;
        }
        // A call that emits a value counts as a failure; fail throws, so the return is never
        // reached.
        fail("The call succeeded");
        return null;
    }
}
