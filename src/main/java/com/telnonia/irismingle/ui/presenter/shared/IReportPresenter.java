/*
 * Declares the presenter bound to IReportView, with calls taking a user id plus an isBlocked
 * query.
 */
package com.telnonia.irismingle.ui.presenter.shared;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IReportView;

public interface IReportPresenter extends IPresenter<IReportView> {
    void initReport(int userId);
    boolean isBlocked();
    void blockUser(int userId);
}
