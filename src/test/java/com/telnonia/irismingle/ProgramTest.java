package com.telnonia.irismingle;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.api.request.auth.AuthRequest;
import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.ApiSessionInfo;
import com.telnonia.irismingle.inject.module.ApiModule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import retrofit.mime.TypedFile;
import stubs.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program under Robolectric against the stand-in API server, which the api.url setting
 * points it at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ProgramTest {

    protected static ApiServer server;
    private static int userCount;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server and the api.url setting stay for every later test class in this JVM; a second
        // start is skipped.
        if (server == null) {
            server = ApiServer.start(0);
            // Set before any test starts the program, so the program's API calls go to this
            // server.
            System.setProperty("api.url", server.url());
        }
    }

    /**
     * Android asks the device's media provider to scan a camera's file:// output before the camera
     * starts; Robolectric has no such provider, so this one stands in. It answers with the file's
     * own URI, so the camera writes the file.
     */
    @Before
    public void provideMediaScanner() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Done before every test rather than once, since each test runs in a fresh application.
        Robolectric.buildContentProvider(MediaScanner.class).create(info);
    }

    /**
     * A user signed up on the server through the program's own API classes.
     */
    protected static User signUp(String name) {
        // The counter keeps names unique on the shared server: "ann" becomes "ann1", and a later
        // "ann" becomes "ann2".
        String userName = name + ++userCount;
        RegistrationRequest request = new RegistrationRequest();
        request.setUsername(userName);
        request.setEmail(userName + "@mail.example");
        request.setPassword("secret1");
        request.setGender("Female");
        // The password is kept because signIn signs in again by e-mail and password.
        return new User(api(null).signUp(request).toBlocking().first(), "secret1");
    }

    protected static IApi api(String token) {
        // Each call builds its own API, whose session sends this token. Null means no session, as
        // sign-up and sign-in need.
        ApiModule module = new ApiModule(server.url(), true);
        return module.provideApi(module.provideRestAdapter(module.provideOkHttpClient(),
                () -> new ApiSessionInfo(token)));
    }

    /**
     * The user as a fresh sign-in answers them now, after the server changed them.
     */
    protected static User signIn(User user) {
        return new User(api(null).signIn(new AuthRequest(user.email(), user.password, null)).toBlocking().first(),
                user.password);
    }

    /**
     * Signs the program in as the user, as a sign-in would.
     */
    protected static void signInProgram(User user) {
        Application.getApplication().getAppComponent().providePreferenceManager().signIn(user.auth);
    }

    /**
     * Starts the program as Android does, from its launcher activity, and follows the screens it
     * opens until one stays.
     */
    protected static Activity startProgram() {
        Context context = RuntimeEnvironment.getApplication();
        return followStartedActivity(launch(
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    /**
     * Waits for the activity to start another one and brings that one up.
     */
    protected static Activity followStartedActivity(Activity activity) {
        return launch(nextStartedActivity(activity));
    }

    /**
     * Waits for the activity to start another one; the intent it was started with.
     */
    protected static Intent nextStartedActivity(Activity activity) {
        Intent[] started = new Intent[1];
        // Robolectric's getNextStartedActivity takes the intent off the queue, so the one found is
        // kept in the array. A lambda can assign only through such a holder.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) {
        try {
            // setup() takes the activity through create, start and resume, up to a visible screen.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(
                    intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen the activity shows in its container.
     */
    protected static Fragment current(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The activity's name and the texts it shows.
     */
    protected static String describe(Activity activity) {
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
        addTexts(activity.getWindow().getDecorView(), screen);
        return screen.toString();
    }

    private static void addTexts(View view, StringBuilder screen) {
        // Hidden views are skipped, along with all their children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds; the API answers on other threads. The
     * looper's clock moves on as real time does, since the program's delayed steps (such as
     * Picasso handing a loaded image to the main thread) wait on that clock.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time before the wait fails.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after queued main-thread work has run.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting");
    }

    /**
     * A real image written into the file.
     */
    protected static File writeImage(File file) throws IOException {
        // A new TYPE_INT_RGB image is all black, and 400 by 300 still makes a decodable JPEG.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /**
     * A photo to upload.
     */
    protected static TypedFile image() throws IOException {
        return new TypedFile("image/jpeg", writeImage(File.createTempFile("photo", ".jpg")));
    }

    /**
     * Answers the camera or crop app the activity starts as that app would: a real image in the
     * intent's output file, whose bytes are returned.
     */
    protected static byte[] answerWithImage(Activity activity) throws IOException {
        Intent started = nextStartedActivity(activity);
        File output = new File(((Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        writeImage(output);
        // No data is returned, because the image is already in the output file.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        // The bytes let callers compare against what the program later shows or sends.
        return Files.readAllBytes(output.toPath());
    }

    /**
     * Public and static, so Robolectric can create it by its class.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle answer = new Bundle();
            // The argument is the file's path, and the answer is its file URI.
            answer.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return answer;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    protected static class User {
        public final AuthResponse auth;
        public final String password;
        public final IApi api;

        User(AuthResponse auth, String password) {
            this.auth = auth;
            this.password = password;
            // Each user's API sends that user's own token.
            this.api = api(auth.getToken());
        }

        public int id() {
            return auth.getUserInfo().getId();
        }

        public String name() {
            return auth.getUserInfo().getUserName();
        }

        public String email() {
            return auth.getUserInfo().getEmail();
        }
    }
}
