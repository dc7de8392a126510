/*
 * Declares the backend REST endpoints for Retrofit, which builds the implementation from these
 * annotations; each method returns an RxJava Observable, so a call only describes the request and
 * nothing is sent until it is subscribed. @Body objects become the JSON body, @Path values fill
 * the braces in the URL and @Query values become query parameters. Several paths are shared by
 * more than one method and only the HTTP verb tells them apart, for example /users for sign-in,
 * sign-up, edit and logout.
 */
package com.telnonia.irismingle.api;

import com.telnonia.irismingle.api.request.ActionUser;
import com.telnonia.irismingle.api.request.ContactUsRequest;
import com.telnonia.irismingle.api.request.ForgotPasswordRequest;
import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.api.request.PushSettingsRequest;
import com.telnonia.irismingle.api.request.ReportUserRequest;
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
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rx.Observable;

/**
 * Describes RestAdapter implementation.
 */
public interface IApi {

    /**
     * Query parameter names.
     */
    String QUERY_LIMIT = "limit";
    String QUERY_OFFSET = "offset";
    String QUERY_TYPE = "type";

    /**
     * The types of users list that getUsers asks for
     */
    String USERS_MUTUAL = "iris";
    String USERS_ADDED_ME = "onme";
    String USERS_YOU_ADDED = "mine";
    String FOLLOW = "follow";
    String UNBLOCK = "unblock";
    String BLOCK = "block";

    /**
     * type should be one of the USERS_ constants above; offset pages through the list, and no
     * limit is sent with it.
     */
    @GET("/followers")
    Observable<List<UserInfo>> getUsers(@Query(QUERY_TYPE) String type,
                                        @Query(QUERY_OFFSET) int offset);

    @GET("/search")
    Observable<List<UserInfo>> searchPeople(@Query(QUERY_OFFSET) int offset,
                                      @Query("age_from") Integer ageFrom,
                                      @Query("age_to") Integer ageTo,
                                      @Query("gender") String gender,
                                      @Query("style") String style,
                                      @Query("orientation") String orientation);

    /**
     * Liking an image is a GET that returns an Image; image ids are long here and in removeImage,
     * while user ids elsewhere are int.
     */
    @GET("/images/{image}/like")
    Observable<Image> like(@Path("image") long id);

    @GET("/users/{id}")
    Observable<UserInfo> getUserInfo(@Path("id") int id);

    @GET("/me")
    Observable<UserInfo> reloadMyUserInfo();

    @GET("/looking")
    Observable<List<UserInfo>> getPeopleToMeet(@Query(QUERY_OFFSET) int offset);

    @GET("/activity")
    Observable<List<ActivityInfo>> getActivities(@Query(QUERY_OFFSET) int offset);

    @GET("/messages")
    Observable<List<ChatInfo>> getChats(@Query(QUERY_OFFSET) int offset);

    /**
     * One path, /users/{user_id}/messages, serves three calls: GET pages through the conversation,
     * DELETE removes it and POST adds a message described by MessageRequest.
     */
    @GET("/users/{user_id}/messages")
    Observable<ChatResponse> getMessages(@Path("user_id") int userId,
                                         @Query(QUERY_OFFSET) int offset);

    @DELETE("/users/{user_id}/messages")
    Observable<Void> deleteDialog(@Path("user_id") int userId);

    @POST("/users/{user_id}/messages")
    Observable<MessageResponse> sendMessage(@Path("user_id") int userId,
                                            @Body MessageRequest message);

    /**
     * Only reads the unread count from /unread; it sends nothing to change it.
     */
    @GET("/unread")
    Observable<UnreadCountResponse> updateMessageCount();

    /**
     * Sign-in is PUT and sign-up POST on the same /users path, and both answer with AuthResponse.
     */
    @PUT("/users")
    Observable<AuthResponse> signIn(@Body AuthRequest request);

    @POST("/users")
    Observable<AuthResponse> signUp(@Body RegistrationRequest request);

    /**
     * The Facebook flow uses /social the same way: POST in connectWithFacebook and PUT in
     * socialSignIn, both with a SocialAuthRequest body.
     */
    @POST("/social")
    Observable<AuthResponse> connectWithFacebook(@Body SocialAuthRequest request);

    /**
     * checkFacebookAccount and validateUniqueField both send a key/value pair as query parameters,
     * to /check/social and /check/user respectively.
     */
    @GET("/check/social")
    Observable<FacebookResponse> checkFacebookAccount(@Query("key") String key,
                                                      @Query("value") String value);

    @PUT("/social")
    Observable<AuthResponse> socialSignIn(@Body SocialAuthRequest request);

    @POST("/report")
    Observable<Void> reportUser(@Body ReportUserRequest request);

    @PATCH("/users")
    Observable<UserInfo> editUserInfo(@Body EditProfileRequest request);

    /**
     * The only list call here that sends an explicit limit alongside offset.
     */
    @GET("/blocks")
    Observable<List<UserInfo>> getBlocks(@Query(QUERY_OFFSET) int offset, @Query(QUERY_LIMIT) int limit);

    @GET("/check/user")
    Observable<ValidationResponse> validateUniqueField(@Query("key") String key,
                                                       @Query("value") String value);

    @POST("/questions")
    Observable<Void> sendContactUsRequest(@Body ContactUsRequest request);

    @DELETE("/users")
    Observable<Void> logout();

    @POST("/users/forgot")
    Observable<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @PUT("/profile")
    Observable<UserInfo> sendModifyAccountRequest(@Body ModifyAccountRequest request);

    @PUT("/profile/notifications")
    Observable<UserInfo> sendModifyPushRequest(@Body PushSettingsRequest request);

    @DELETE("/images/{imageId}")
    Observable<Void> removeImage(@Path("imageId") long imageId);

    @Multipart
    @POST("/images")
    Observable<Image> uploadImage(@Part("full_file") TypedFile fullImage,
                                  @Part("preview_file") TypedFile previewImage);

    /**
     * userId only fills the path; what happens to that user is given by the ActionUser body.
     */
    @PUT("/users/{user}")
    Observable<UserInfo> followOrBlock(@Path("user") int userId, @Body ActionUser userRequest);
}
