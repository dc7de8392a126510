/*
 * Generic presenter contract whose view is an IPaginationView of the same item type T.
 */
package com.telnonia.irismingle.ui.presenter.shared;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;

public interface IPaginationPresenter<T> extends IPresenter<IPaginationView<T>> {

    void reset();

    void initPagination();
}
