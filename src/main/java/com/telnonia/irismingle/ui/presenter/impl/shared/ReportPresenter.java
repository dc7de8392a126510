/*
 * Lets the user report or block another user. initReport shows a list dialog of reasons, maps the
 * picked row to a reason id and sends the report, while blockUser sends a block request and keeps
 * a flag the view can read. Both requests run on the io scheduler behind a progress dialog and
 * deliver success or error on the main thread.
 */
package com.telnonia.irismingle.ui.presenter.impl.shared;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IReportView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends RxBasePresenter<IReportView> implements IReportPresenter {

    /**
     * Reason ids passed to reportUser; dialog rows 0, 1 and 2 map to 1, 2 and 3.
     */
    private final static int INAPPROPRIATE_PHOTO = 1;
    private final static int USER_SCAMMER = 2;
    private final static int USER_SEND_PROFANE_MESSAGE = 3;

    private final IUserInteractor userInteractor;
    private final IBlockUserInteractor blockUserInteractor;
    /**
     * Covers only blocks started from this presenter instance and starts false.
     */
    private boolean isBlocked = false;

    public ReportPresenter(IUserInteractor userInteractor, IBlockUserInteractor blockUserInteractor) {
        this.userInteractor = userInteractor;
        this.blockUserInteractor = blockUserInteractor;
    }

    @Override
    public void initReport(int userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        // The row index follows the item order of R.array.report_array, so picking row 1 sends
        // USER_SCAMMER, 2; any other index throws inside the click handler.
        builder.setItems(R.array.report_array, (dialog, which) -> {
            int reasonId;
            switch (which) {
                case 0:
                    reasonId = INAPPROPRIATE_PHOTO;
                    break;
                case 1:
                    reasonId = USER_SCAMMER;
                    break;
                case 2:
                    reasonId = USER_SEND_PROFANE_MESSAGE;
                    break;
                default:
                    throw new RuntimeException("Unknown reason type");
            }
            sendReport(userId, reasonId);
        }).show();
    }

    @Override
    public void blockUser(int userId) {
        // The flag is set before the request runs and reset when the block call fails.
        isBlocked = true;
        start(Schedulers.io(), blockUserInteractor.blockUser(userId))
                .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> getView().onUserBlocked(), throwable -> {
                    isBlocked = false;
                    handleError(throwable);
                });
    }

    @Override
    public boolean isBlocked() {
        // Reads true from the moment blockUser is called, before the request completes.
        return isBlocked;
    }

    private void sendReport(int userId, int reasonId) {
        // reportUser takes the reason id before the user id.
        start(Schedulers.io(), userInteractor.reportUser(reasonId, userId))
                .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> getView().onReported(), throwable -> handleError(throwable));
    }
}
