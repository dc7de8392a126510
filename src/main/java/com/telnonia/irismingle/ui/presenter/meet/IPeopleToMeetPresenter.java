/*
 * Declares the presenter for an IPeopleToMeetView: two methods return Observable lists of UserInfo
 * paged by an int offset, one of them also taking SearchParameters, alongside follow by user id
 * and initEventListener.
 */
package com.telnonia.irismingle.ui.presenter.meet;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.meet.IPeopleToMeetView;

import java.util.List;

import rx.Observable;

public interface IPeopleToMeetPresenter extends IPresenter<IPeopleToMeetView> {
    Observable<List<UserInfo>> loadPeopleToMeet(int offset);

    Observable<List<UserInfo>> loadSearchResults(int offset, SearchParameters searchParameters);

    void follow(int userId);

    void initEventListener();
}
