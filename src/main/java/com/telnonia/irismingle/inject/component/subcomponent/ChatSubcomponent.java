/*
 * Subcomponent whose chat and report modules serve two fragments, so one instance can inject both
 * ChatFragment and ChatListFragment. Each inject call fills only the members of the instance it
 * receives.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.chat.ChatModule;
import com.telnonia.irismingle.inject.module.presenter.shared.ReportPresenterModule;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ChatModule.class, ReportPresenterModule.class})
public interface ChatSubcomponent {

    void inject(ChatFragment chatFragment);
    void inject(ChatListFragment chatListFragment);
}
