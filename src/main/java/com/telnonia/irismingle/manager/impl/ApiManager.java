/*
 * Implements IApiManager as a thin layer over the IApi client, where most methods forward their
 * arguments and return IApi's Observable as is. A few build request objects from plain parameters
 * (sign-in, social sign-in, forgot password, follow and block actions), wrap files for a multipart
 * upload, or flatten SearchParameters into separate query values. getUserInfo and follow also
 * publish each emitted UserInfo on the shared IRxBus through doOnNext, which runs only once the
 * returned Observable is subscribed and emits.
 */
package com.telnonia.irismingle.manager.impl;

import android.support.annotation.NonNull;

import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.api.request.ActionUser;
import com.telnonia.irismingle.api.request.ContactUsRequest;
import com.telnonia.irismingle.api.request.ForgotPasswordRequest;
import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.api.request.PushSettingsRequest;
import com.telnonia.irismingle.api.request.ReportUserRequest;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.request.auth.AuthRequest;
import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.api.request.auth.SocialAuthRequest;
import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.api.request.settings.ModifyAccountRequest;
import com.telnonia.irismingle.api.response.ChatResponse;
import com.telnonia.irismingle.api.response.ForgotPasswordResponse;
import com.telnonia.irismingle.api.response.MessageResponse;
import com.telnonia.irismingle.api.response.UnreadCountResponse;
import com.telnonia.irismingle.api.response.ValidationResponse;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.api.response.auth.FacebookResponse;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.manager.IApiManager;

import java.io.File;
import java.util.List;

import retrofit.http.Body;
import retrofit.mime.TypedFile;

import rx.Observable;

public class ApiManager implements IApiManager {

    /**
     * MIME type given to both files sent by uploadImage.
     */
    private final String MIME_TYPE_IMAGE = "image/*";
    /**
     * Field keys passed to validateUniqueField to choose which value the server checks for
     * uniqueness; one endpoint serves both availability checks.
     */
    private final String VALIDATION_KEY_EMAIL = "email";
    private final String VALIDATION_KEY_USERNAME = "username";
    /**
     * Provider key sent along with the token when checking for an existing Facebook-linked
     * account.
     */
    private final String KEY_FACEBOOK = "facebook";

    /**
     * Both collaborators are injected once and never reassigned; rxBus is used only by getUserInfo
     * and follow.
     */
    private final IApi api;
    private final IRxBus rxBus;

    public ApiManager(IApi api, IRxBus rxBus) {
        this.api = api;
        this.rxBus = rxBus;
    }

    @Override
    public Observable<AuthResponse> sendRegistrationRequest(RegistrationRequest request) {
        return api.signUp(request);
    }

    @Override
    public Observable<UserInfo> reloadMyUserInfo() {
        return api.reloadMyUserInfo();
    }

    @Override
    public Observable<UserInfo> getUserInfo(int userId) {
        // doOnNext hands each loaded profile to the bus before passing it downstream, so bus
        // subscribers receive the same UserInfo the caller gets.
        return api.getUserInfo(userId)
                .doOnNext(rxBus::sendEvent);
    }

    @Override
    public Observable<AuthResponse> signIn(String name, String password, String deviceId) {
        return api.signIn(new AuthRequest(name, password, deviceId));
    }

    @Override
    public Observable<AuthResponse> socialSignIn(String deviceId, String token) {
        return api.socialSignIn(new SocialAuthRequest(deviceId, token));
    }

    @Override
    public Observable<ChatResponse> getMessages(int id, int offset) {
        return api.getMessages(id, offset);
    }

    @Override
    public Observable<MessageResponse> sendMessage(int id, MessageRequest message) {
        return api.sendMessage(id, message);
    }

    @Override
    public Observable<String> restorePassword(String email) {
        // The map keeps only the server's message text; all other fields of ForgotPasswordResponse
        // are dropped before the caller sees them.
        return api.forgotPassword(new ForgotPasswordRequest(email))
                .map(ForgotPasswordResponse::getMessage);
    }

    @Override
    public Observable<ValidationResponse> isEmailAvailable(String email) {
        return api.validateUniqueField(VALIDATION_KEY_EMAIL, email);
    }

    @Override
    public Observable<ValidationResponse> isUserNameAvailable(String userName) {
        return api.validateUniqueField(VALIDATION_KEY_USERNAME, userName);
    }

    @Override
    public Observable<Image> uploadImage(File fileFull, File preview) {
        // Each File is wrapped in a TypedFile so Retrofit can send it as a typed part; no
        // existence or size check is made here.
        TypedFile fileFullTyped = new TypedFile(MIME_TYPE_IMAGE, fileFull);
        TypedFile previewTyped = new TypedFile(MIME_TYPE_IMAGE, preview);

        return api.uploadImage(fileFullTyped, previewTyped);
    }

    @Override
    public Observable<Void> removeImage(long imageId) {
        return api.removeImage(imageId);
    }

    @Override
    public Observable<FacebookResponse> checkFacebookAccount(String token) {
        // The provider key is sent as a separate argument beside the token.
        return api.checkFacebookAccount(KEY_FACEBOOK, token);
    }

    @Override
    public Observable<AuthResponse> connectWithFacebook(SocialAuthRequest socialAuthRequest) {
        return api.connectWithFacebook(socialAuthRequest);
    }

    @Override
    public Observable<Image> like(long imageId) {
        return api.like(imageId);
    }

    @Override
    public Observable<UserInfo> editUserInfo(@Body EditProfileRequest request) {
        return api.editUserInfo(request);
    }

    @Override
    public Observable<List<UserInfo>> getUsers(String type, int offset) {
        return api.getUsers(type, offset);
    }

    @Override
    public Observable<List<UserInfo>> getBlockUsers(int offset, int limit) {
        // Unlike the other list calls, blocked users take an explicit page size as well as an
        // offset.
        return api.getBlocks(offset, limit);
    }

    @Override
    public Observable<UserInfo> follow(int id) {
        // Follow, block and unblock share one endpoint, told apart by the action constant inside
        // ActionUser; only follow republishes the returned UserInfo on the bus.
        return api.followOrBlock(id, new ActionUser(IApi.FOLLOW))
                .doOnNext(rxBus::sendEvent);
    }

    @Override
    public Observable<UserInfo> block(int id) {
        return api.followOrBlock(id, new ActionUser(IApi.BLOCK));
    }

    @Override
    public Observable<UserInfo> unblock(int id) {
        return api.followOrBlock(id, new ActionUser(IApi.UNBLOCK));
    }

    @Override
    public Observable<List<ChatInfo>> loadChats(int offset) {
        return api.getChats(offset);
    }

    @Override
    public Observable<Void> deleteChat(Integer id) {
        return api.deleteDialog(id);
    }

    @Override
    public Observable<List<UserInfo>> getPeopleToMeet(int offset) {
        return api.getPeopleToMeet(offset);
    }

    @Override
    public Observable<List<UserInfo>> searchPeople(int offset, @NonNull SearchParameters search) {
        // Flattens the filters into separate arguments in the order offset, age from, age to,
        // gender, style, orientation; a null search throws NullPointerException here before any
        // request.
        return api.searchPeople(
                offset,
                search.getAgeFrom(),
                search.getAgeTo(),
                search.getGender(),
                search.getStyle(),
                search.getOrientation());
    }

    @Override
    public Observable<UserInfo> sendModifyAccountRequest(ModifyAccountRequest request) {
        return api.sendModifyAccountRequest(request);
    }

    @Override
    public Observable<Void> sendContactUsRequest(ContactUsRequest request) {
        return api.sendContactUsRequest(request);
    }

    @Override
    public Observable<List<ActivityInfo>> getActivities(int offset) {
        return api.getActivities(offset);
    }

    @Override
    public Observable<UnreadCountResponse> updateMessageCount() {
        return api.updateMessageCount();
    }

    @Override
    public Observable<Void> reportUser(ReportUserRequest request) {
        return api.reportUser(request);
    }

    @Override
    public Observable<Void> logout() {
        return api.logout();
    }

    @Override
    public Observable<UserInfo> sendModifyPushRequest(PushSettingsRequest request) {
        return api.sendModifyPushRequest(request);
    }

}
