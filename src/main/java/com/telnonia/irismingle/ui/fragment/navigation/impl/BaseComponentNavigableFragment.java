/*
 * Fragment base that resolves its host as an INavigatorActivity and takes part in foreground GCM
 * delivery. Messages that do not match this screen's target are shown as system notifications.
 */
package com.telnonia.irismingle.ui.fragment.navigation.impl;

import android.app.Activity;

import com.telnonia.irismingle.notification.Notification;
import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;
import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.fragment.navigation.INavigableFragment;

import rx.Observable;

import rx_gcm.GcmReceiverUIForeground;
import rx_gcm.Message;

public abstract class BaseComponentNavigableFragment extends BaseComponentFragment implements INavigableFragment,
        GcmReceiverUIForeground {

    @Override
    public INavigatorActivity getNavigationActivity() {
        // Throws when the host does not implement INavigatorActivity, including when getActivity()
        // returns null because the fragment is detached.
        Activity parentActivity = getActivity();
        if (parentActivity instanceof INavigatorActivity) {
            return (INavigatorActivity) parentActivity;
        }
        throw new RuntimeException("Navigable Fragment must be used in Naviga Activity");
    }

    @Override
    public String target() {
        return null;
    }

    @Override
    public void onTargetNotification(Observable<Message> observable) {
    }

    @Override
    public void onMismatchTargetNotification(Observable<Message> observable) {
        // Each message emitted by the observable becomes a Notification built with the fragment's
        // context.
        observable.subscribe(message -> Notification.create(getContext(), message));
    }
}
