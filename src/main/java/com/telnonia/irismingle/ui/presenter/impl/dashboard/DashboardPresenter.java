package com.telnonia.irismingle.ui.presenter.impl.dashboard;

import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.presenter.base.RouterBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IDashboardView;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

import rx.schedulers.Schedulers;

public class DashboardPresenter extends RouterBasePresenter<IDashboardView, IDashboardRouter, IDashboardRouter.Route>
        implements IDashboardPresenter {

    private final IUserInteractor userInteractor;

    public DashboardPresenter(IDashboardRouter router, IUserInteractor userInteractor) {
        super(router);
        this.userInteractor = userInteractor;
    }

    @Override
    public void updateMessageCount() {
        start(Schedulers.io(), userInteractor.updateMessageCount())
                .compose(end())
                .subscribe(count -> getView().onReceiveConversationCount(count.getUnreadConversationCount(),
                        count.getUnreadActivityCount()),
                        throwable -> handleError(throwable));
    }
}
