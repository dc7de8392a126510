/*
 * Declares the app's network operations as RxJava Observables, one per server call: sign-up and
 * sign-in, profile lookups, chats and messages, image upload and likes, follow and block actions,
 * search, the activity feed and account settings. ApiManager implements it by forwarding each call
 * to IApi. Along the way it sometimes reshapes arguments or results, and for two calls it
 * publishes the result on an event bus. Paging methods take an offset that is passed through
 * unchanged.
 */
package com.telnonia.irismingle.manager;

import android.support.annotation.NonNull;

import com.telnonia.irismingle.api.request.ContactUsRequest;
import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.api.request.PushSettingsRequest;
import com.telnonia.irismingle.api.request.ReportUserRequest;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.api.request.auth.SocialAuthRequest;
import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.api.request.settings.ModifyAccountRequest;
import com.telnonia.irismingle.api.response.ChatResponse;
import com.telnonia.irismingle.api.response.MessageResponse;
import com.telnonia.irismingle.api.response.UnreadCountResponse;
import com.telnonia.irismingle.api.response.ValidationResponse;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.api.response.auth.FacebookResponse;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

import java.io.File;
import java.util.List;

import retrofit.http.Body;

import rx.Observable;

public interface IApiManager {

    Observable<AuthResponse> sendRegistrationRequest(RegistrationRequest registrationRequest);

    /**
     * Fetches the signed-in user's own profile; unlike getUserInfo, the implementation does not
     * publish this result on the event bus.
     */
    Observable<UserInfo> reloadMyUserInfo();

    /**
     * The implementation posts each emitted UserInfo to the event bus, so bus subscribers see the
     * loaded profile as well as the caller.
     */
    Observable<UserInfo> getUserInfo(int id);

    Observable<AuthResponse> signIn(String email, String password, String deviceId);

    Observable<AuthResponse> socialSignIn(String deviceId, String token);

    Observable<ChatResponse> getMessages(int id, int offset);

    Observable<MessageResponse> sendMessage(int id, MessageRequest message);

    /**
     * Emits only the message text taken from the server's forgot-password response, not the
     * response object.
     */
    Observable<String> restorePassword(String email);

    /**
     * Both availability checks use one server call, differing only in the field key sent with the
     * value ("email" or "username").
     */
    Observable<ValidationResponse> isEmailAvailable(String email);

    Observable<ValidationResponse> isUserNameAvailable(String userName);

    Observable<Image> uploadImage(File full, File preview);

    Observable<Void> removeImage(long imageId);

    Observable<FacebookResponse> checkFacebookAccount(String token);

    Observable<AuthResponse> connectWithFacebook(SocialAuthRequest socialAuthRequest);

    Observable<Image> like(long imageId);

    Observable<UserInfo> editUserInfo(@Body EditProfileRequest request);

    Observable<List<UserInfo>> getUsers(String query, int offset);

    Observable<List<UserInfo>> getBlockUsers(int offset, int limit);

    /**
     * Of follow, block and unblock, only follow has its resulting UserInfo published on the event
     * bus by the implementation.
     */
    Observable<UserInfo> follow(int userId);

    Observable<UserInfo> block(int id);

    Observable<UserInfo> unblock(int id);

    Observable<List<ChatInfo>> loadChats(int offset);

    Observable<Void> deleteChat(Integer id);

    Observable<List<UserInfo>> getPeopleToMeet(int offset);

    /**
     * search must not be null: its age range, gender, style and orientation are read out before
     * any request is made.
     */
    Observable<List<UserInfo>> searchPeople(int offset, @NonNull SearchParameters search);

    Observable<UserInfo> sendModifyAccountRequest(ModifyAccountRequest request);

    Observable<Void> sendContactUsRequest(ContactUsRequest request);

    Observable<List<ActivityInfo>> getActivities(int offset);

    Observable<UnreadCountResponse> updateMessageCount();

    Observable<Void> reportUser(ReportUserRequest request);

    Observable<Void> logout();

    Observable<UserInfo> sendModifyPushRequest(PushSettingsRequest request);

}
