/*
 * View contract for the report screen, with callbacks for a finished block and a finished report.
 */
package com.telnonia.irismingle.ui.presenter.view.shared;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IReportView extends IView {

    void onUserBlocked();

    void onReported();
}
