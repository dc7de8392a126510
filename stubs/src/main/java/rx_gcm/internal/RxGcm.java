// Stand-in for the RxGcm library and the GCM push service behind it (a device service, not
// rebuilt): it hands out a device token kept on the device, and onMessageReceived is the entry
// through which a push arrives and is dispatched to the app's receivers.
package rx_gcm.internal;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx_gcm.GcmReceiverData;
import rx_gcm.GcmReceiverUIBackground;
import rx_gcm.GcmReceiverUIForeground;
import rx_gcm.GcmRefreshTokenReceiver;
import rx_gcm.Message;

public enum RxGcm {
    Notifications;

    private static final String KEY_TARGET = "rx_gcm_key_target";

    private Application application;
    private Class<? extends GcmReceiverData> dataReceiver;
    private Class<? extends GcmReceiverUIBackground> backgroundReceiver;
    private Activity resumedActivity;

    public <T extends GcmReceiverData, U extends GcmReceiverUIBackground> Observable<String> register(
            Application application, Class<T> dataReceiver, Class<U> backgroundReceiver) {
        this.application = application;
        this.dataReceiver = dataReceiver;
        this.backgroundReceiver = backgroundReceiver;
        resumedActivity = null;
        application.registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        return currentToken();
    }

    public Observable<String> currentToken() {
        if (application == null) {
            return Observable.error(new IllegalStateException("The device is not registered"));
        }
        SharedPreferences preferences = application.getSharedPreferences("rx_gcm", 0);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Observable.just(token);
    }

    /**
     * The token kept on the device never changes here, so the receiver is never called.
     */
    public <T extends GcmRefreshTokenReceiver> void onRefreshToken(Class<T> refreshReceiver) {
    }

    /**
     * Delivers a push: the data receiver first, then the open screen whose target matches the
     * payload's, else the first open screen's mismatch handler, or the background receiver when
     * no open screen receives pushes. Call it on the main thread.
     */
    public void onMessageReceived(String from, Bundle payload) {
        newInstance(dataReceiver).onNotification(Observable.just(new Message(from, payload)))
                .subscribe(this::dispatch);
    }

    private void dispatch(Message message) {
        List<GcmReceiverUIForeground> receivers = foregroundReceivers();
        if (receivers.isEmpty()) {
            newInstance(backgroundReceiver).onNotification(Observable.just(message));
            return;
        }
        String target = message.payload().getString(KEY_TARGET);
        for (GcmReceiverUIForeground receiver : receivers) {
            if (receiver.target() != null && receiver.target().equals(target)) {
                receiver.onTargetNotification(Observable.just(message));
                return;
            }
        }
        receivers.get(0).onMismatchTargetNotification(Observable.just(message));
    }

    private List<GcmReceiverUIForeground> foregroundReceivers() {
        List<GcmReceiverUIForeground> receivers = new ArrayList<>();
        if (resumedActivity instanceof GcmReceiverUIForeground) {
            receivers.add((GcmReceiverUIForeground) resumedActivity);
        }
        if (resumedActivity instanceof FragmentActivity) {
            List<Fragment> fragments =
                    ((FragmentActivity) resumedActivity).getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof GcmReceiverUIForeground && fragment.isVisible()) {
                        receivers.add((GcmReceiverUIForeground) fragment);
                    }
                }
            }
        }
        return receivers;
    }

    private static <T> T newInstance(Class<T> receiverClass) {
        try {
            return receiverClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
