/*
 * Stands in for the network API: every IApiManager call returns an Observable that emits one
 * canned value at once and completes, with no I/O and no check of its arguments. Most methods
 * build their result from generateUserInfo, which gives each user a random id but otherwise
 * identical fixed text and one placeholder avatar from createImage. List methods return fixed page
 * sizes. The only shared state is the Random field, used by the message and activity builders. The
 * calls are independent of each other, so no order of calls is needed and earlier calls change
 * nothing later.
 */
package com.telnonia.irismingle.manager.impl.fake;

import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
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
import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.utils.MathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit.http.Body;

import rx.Observable;

public class FakeApiManager implements IApiManager {
    /**
     * Unseeded, so the message and activity ids differ on each run and from one call to the next.
     */
    private Random random = new Random();


    @Override
    public Observable<AuthResponse> signIn(String userName, String password, String deviceId) {
        // The user name, password and device id are never read, so sign-in succeeds for any input
        // and returns a new random user with the literal token.
        AuthResponse authResponse = new AuthResponse(generateUserInfo(), "Token");
        return Observable.just(authResponse);
    }

    @Override
    public Observable<AuthResponse> socialSignIn(String deviceId, String token) {
        AuthResponse authResponse = new AuthResponse(generateUserInfo(), "Token");
        return Observable.just(authResponse);
    }

    @Override
    public Observable<AuthResponse> sendRegistrationRequest(RegistrationRequest registrationRequest) {
        AuthResponse authResponse = new AuthResponse(generateUserInfo(), "Token");
        return Observable.just(authResponse);
    }

    @Override
    public Observable<UserInfo> reloadMyUserInfo() {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<UserInfo> getUserInfo(int id) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<String> restorePassword(String email) {
        // Emits a single null item and then completes, as the other Void and null-returning
        // methods here do, so subscribers must accept a null value in onNext.
        return Observable.just(null);
    }

    @Override
    public Observable<ValidationResponse> isEmailAvailable(String email) {
        ValidationResponse validationResponse = new ValidationResponse();
        // The email is never inspected, so the check passes for every address, including ones
        // already used.
        validationResponse.setEnabled(true);
        return Observable.just(validationResponse);
    }

    @Override
    public Observable<ValidationResponse> isUserNameAvailable(String username) {
        ValidationResponse validationResponse = new ValidationResponse();
        validationResponse.setEnabled(true);
        return Observable.just(validationResponse);
    }

    @Override
    public Observable<Image> uploadImage(File full, File preview) {
        return Observable.just(null);
    }

    @Override
    public Observable<Void> removeImage(long imageId) {
        return Observable.just(null);
    }

    @Override
    public Observable<FacebookResponse> checkFacebookAccount(String token) {
        FacebookResponse facebookResponse = new FacebookResponse();
        // Both existence flags are false, so callers are told that neither the email nor the id is
        // already linked to an account.
        facebookResponse.setEmail("Mock@email.com");
        facebookResponse.setEmailExist(false);
        facebookResponse.setIdExist(false);
        return Observable.just(facebookResponse);
    }

    @Override
    public Observable<AuthResponse> connectWithFacebook(SocialAuthRequest socialAuthRequest) {
        AuthResponse authResponse = new AuthResponse(generateUserInfo(), "Token");
        return Observable.just(authResponse);
    }


    @Override
    public Observable<ChatResponse> getMessages(int userId, int offset) {
        // Neither userId nor offset is used, so every page of every conversation gets the same
        // default-constructed response.
        return Observable.just(new ChatResponse());
    }

    @Override
    public Observable<MessageResponse> sendMessage(int userId, MessageRequest messageRequest) {
        return Observable.just(createTextMessage());
    }

    @Override
    public Observable<Image> like(long imageId) {
        // The imageId argument is ignored, so the same image with id 33 comes back whatever was
        // liked.
        return Observable.just(new Image(33L, true, 3, Constants.FAKE_IMAGE, Constants.FAKE_IMAGE));
    }

    @Override
    public Observable<UserInfo> editUserInfo(@Body EditProfileRequest editProfileRequest) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<List<UserInfo>> getPeopleToMeet(int offset) {
        List<UserInfo> userInfoList = new ArrayList<>();
        // The range only sets how many users are made, not which ones, so every page holds exactly
        // 40 items. For example, offset 80 iterates 80 to 119, the id is discarded, and 40
        // unrelated random users are added. Paging therefore never runs out of results.
        Stream.ofRange(offset, offset + 40).forEach(id -> userInfoList.add(generateUserInfo()));
        return Observable.just(userInfoList);
    }

    @Override
    public Observable<List<UserInfo>> getUsers(String query, int offset) {
        // The query and offset are not used, so every search and every page returns 20 fresh
        // random users.
        return Observable.just(Stream.ofRange(0, 20).map(value -> generateUserInfo()).collect(Collectors.toList()));
    }

    @Override
    public Observable<List<UserInfo>> getBlockUsers(int offset, int limit) {
        // Limit is ignored as well, so the page is always 20 users even when limit asks for fewer.
        return Observable.just(Stream.ofRange(0, 20).map(value -> generateUserInfo()).collect(Collectors.toList()));
    }

    @Override
    public Observable<UserInfo> follow(int userId) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<UserInfo> block(int userId) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<UserInfo> unblock(int userId) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<List<ChatInfo>> loadChats(int offset) {
        ChatInfo chatInfo = new ChatInfo(generateUserInfo(), 1, 3);
        // Every one of the 10 list entries is the same ChatInfo instance, so a change made through
        // one entry shows up in all ten.
        List<ChatInfo> infos = Stream.ofRange(0, 10).map(value -> chatInfo).collect(Collectors.toList());
        return Observable.just(infos);
    }

    @Override
    public Observable<Void> deleteChat(Integer id) {
        return Observable.just(null);
    }

    @Override
    public Observable<List<UserInfo>> searchPeople(int offset, @NonNull SearchParameters searchRequest) {
        List<UserInfo> userInfoList = new ArrayList<>();
        // The search parameters are never read, so this behaves exactly like getPeopleToMeet and
        // returns 40 new users per call.
        Stream.ofRange(offset, offset + 40).forEach(id -> userInfoList.add(generateUserInfo()));
        return Observable.just(userInfoList);
    }

    @Override
    public Observable<UserInfo> sendModifyAccountRequest(ModifyAccountRequest modifyAccountRequest) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<UserInfo> sendModifyPushRequest(PushSettingsRequest pushSettingsRequest) {
        return Observable.just(generateUserInfo());
    }

    @Override
    public Observable<Void> sendContactUsRequest(ContactUsRequest contactUsRequest) {
        return Observable.just(null);
    }

    @Override
    public Observable<List<ActivityInfo>> getActivities(int offset) {
        List<ActivityInfo> activityInfoList = new ArrayList<>();
        // As with the user lists, the page size is fixed at 40 activities for any offset.
        Stream.ofRange(offset, offset + 40).forEach(id -> activityInfoList.add(createActivitiesInfo()));
        return Observable.just(activityInfoList);
    }

    @Override
    public Observable<UnreadCountResponse> updateMessageCount() {
        return Observable.just(new UnreadCountResponse(5, 100));
    }

    @Override
    public Observable<Void> reportUser(ReportUserRequest reportUserRequest) {
        return Observable.just(null);
    }

    @Override
    public Observable<Void> logout() {
        return Observable.just(null);
    }

    /**
     * Builds new, empty lists on every call, so the returned users never share mutable list state.
     * Only the avatar list has content: one image. The id is drawn from a range bounded by 0 and
     * 100, so ids can repeat within a single 40-item page.
     */
    private UserInfo generateUserInfo() {
        List<Image> avatars = new ArrayList<>();
        List<String> orientation = new ArrayList<>();
        List<String> intent = new ArrayList<>();
        List<String> style = new ArrayList<>();
        List<String> pets = new ArrayList<>();
        avatars.add(createImage());
        return new UserInfo(MathUtils.randomInt(0, 100), "UserName",
                "Headline", avatars, UserInfo.FavoriteStatus.NONE,
                "TestEmail@gmail.com", true, "bio text...",
                "Likes", "Hobbies", "Perfect day", "Pet peeves",
                orientation, "gender", "Ukraine", 100000L, intent, "Indian",
                "Zodiac", 50, "Amazing", style, pets, "pride",
                "occupation", "religion", "yes", "no", "no", "no");
    }

    private MessageResponse createTextMessage() {
        // The first two arguments come from nextInt over the whole int range, so they can be
        // negative and are not tied to the userId passed to sendMessage. The text and the last
        // string are fixed.
        return new MessageResponse(
                random.nextInt(),
                random.nextInt(), false, "How are you?", "464565465");
    }

    private ActivityInfo createActivitiesInfo() {
        // The id and the boolean are random, while the activity type and the long value are fixed,
        // so every activity looks the same apart from these. The last argument is null, so code
        // that reads it must handle null.
        return new ActivityInfo(random.nextInt(), ActivityInfo.ActivityType.USER_UPLOADED_PROFILE_PICTURE, 21321321L, generateUserInfo(), random.nextBoolean(), null);
    }

    private Image createImage() {
        // Both image fields get the same address and every avatar has id 1, so avatars of
        // different generated users cannot be told apart by id.
        return new Image(1L, false, 34, "http://weknowyourdreamz.com/images/fox/fox-04.jpg","http://weknowyourdreamz.com/images/fox/fox-04.jpg");
    }


}
