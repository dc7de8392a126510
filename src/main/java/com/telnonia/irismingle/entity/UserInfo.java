/*
 * Holds a user profile as the server sends it: identity and account fields, free-text answers, the
 * user's own attributes, the attributes they are looking for under the look_* keys, notification
 * settings and a conversation id. Gson fills the fields from JSON, using @SerializedName where the
 * Java name differs from the key and the field name otherwise. Identity for equals and hashCode is
 * id alone. merge copies only favoriteStatus from a fresher copy. getRandomAvatarImage picks one
 * image lazily and keeps that choice for the life of the object.
 */
package com.telnonia.irismingle.entity;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.utils.MathUtils;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Sole key for equals and hashCode; a null id equals only another null id.
     */
    private Integer id;
    @SerializedName("username")
    private String userName;
    private String headline;
    /**
     * Read by getRandomAvatarImage, which throws NullPointerException if this is null when no
     * avatar has been cached yet.
     */
    private List<Image> images;
    /**
     * Arrives as "0", "1" or "2" and maps to FavoriteStatus. There is no setter, so after
     * construction only merge changes it.
     */
    @SerializedName("favorite_status")
    private FavoriteStatus favoriteStatus;
    private String email;
    @SerializedName("vip")
    private Boolean isVip;
    private String bio;
    @SerializedName("like")
    private String likes;
    @SerializedName("hobbie")
    private String hobbies;
    @SerializedName("perfect_day")
    private String perfectDay;
    @SerializedName("pet_peeve")
    private String petPeeves;
    /**
     * Multi-choice attributes are lists of option strings, while single-choice ones such as gender
     * are plain strings.
     */
    private List<String> orientation;
    private String gender;
    private String country;
    /**
     * Stored exactly as received; no unit conversion happens here.
     */
    private Long birth;
    private List<String> intent;
    private String ethnicity;
    private String zodiac;
    private Integer height;
    private String body;
    private List<String> style;
    @SerializedName("pet")
    private List<String> pets;
    private String pride;
    private String occupation;
    private String religion;
    private String smokes;
    private String drinks;
    @SerializedName("children")
    private String haveChildren;
    @SerializedName("with_children")
    private String dateChildren;
    /**
     * The look_* fields describe the wanted match. Age and height arrive as separate from and to
     * bounds, while the other preferences are lists or single strings.
     */
    @SerializedName("age_from")
    private Integer lookingAgeFrom;
    @SerializedName("age_to")
    private Integer lookingAgeTo;
    @SerializedName("height_from")
    private Integer lookingHeightFrom;
    @SerializedName("height_to")
    private Integer lookingHeightTo;
    @SerializedName("look_gender")
    private List<String> lookingGender;
    @SerializedName("look_orientation")
    private List<String> lookingOrientation;
    @SerializedName("look_intent")
    private List<String> lookingIntent;
    @SerializedName("look_body")
    private List<String> lookingBody;
    @SerializedName("look_style")
    private List<String> lookingStyle;
    @SerializedName("look_ethnicity")
    private List<String> lookingEthnicity;
    @SerializedName("look_zodiac")
    private List<String> lookingZodiac;
    @SerializedName("look_pet")
    private List<String> lookingPets;
    @SerializedName("look_pride")
    private List<String> lookingPride;
    @SerializedName("look_religion")
    private List<String> lookingReligion;
    @SerializedName("look_smokes")
    private String lookingSmokes;
    @SerializedName("look_drinks")
    private String lookingDrinks;
    @SerializedName("look_children")
    private String lookingHaveChildren;
    @SerializedName("look_with_children")
    private String lookingDateWithChildren;
    /**
     * Nested object of per-event notification switches; see PushSettings.
     */
    @SerializedName("notifications")
    private PushSettings pushSettings;
    /**
     * Id of the conversation with this user, read from conversation_id or set through setChatId.
     */
    @SerializedName("conversation_id")
    private Integer chatId;

    /**
     * Cache for getRandomAvatarImage. It is not transient, so Gson and Java serialization carry it
     * under its field name, and a copy keeps the same pick.
     */
    private Image randomAvatarImage;

    /**
     * Used by Gson; every field starts null.
     */
    public UserInfo() {
    }

    /**
     * Sets the profile fields only. The look_* preferences, pushSettings, chatId and the avatar
     * cache stay null.
     */
    public UserInfo(Integer id, String userName, String headline, List<Image> images,
                    FavoriteStatus favoriteStatus, String email, Boolean isVip, String bio,
                    String likes, String hobbies, String perfectDay, String petPeeves,
                    List<String> orientation, String gender, String country, Long birth,
                    List<String> intent, String ethnicity, String zodiac, Integer height, String body,
                    List<String> style, List<String> pets, String pride, String occupation,
                    String religion, String smokes, String drinks, String haveChildren, String dateChildren) {
        this.id = id;
        this.userName = userName;
        this.headline = headline;
        this.images = images;
        this.favoriteStatus = favoriteStatus;
        this.email = email;
        this.isVip = isVip;
        this.bio = bio;
        this.likes = likes;
        this.hobbies = hobbies;
        this.perfectDay = perfectDay;
        this.petPeeves = petPeeves;
        this.orientation = orientation;
        this.gender = gender;
        this.country = country;
        this.birth = birth;
        this.intent = intent;
        this.ethnicity = ethnicity;
        this.zodiac = zodiac;
        this.height = height;
        this.body = body;
        this.style = style;
        this.pets = pets;
        this.pride = pride;
        this.occupation = occupation;
        this.religion = religion;
        this.smokes = smokes;
        this.drinks = drinks;
        this.haveChildren = haveChildren;
        this.dateChildren = dateChildren;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Replacing the list does not reset randomAvatarImage, so an avatar chosen earlier stays even
     * if it is no longer in the new list.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Asks MathUtils.randomInt for an index between 0 and size - 1 and caches the image, so later
     * calls return the same one. With 3 images the bounds are 0 and 2. An empty list passes bounds
     * 0 and -1.
     */
    public Image getRandomAvatarImage() {
        if (randomAvatarImage == null) {
            randomAvatarImage = images.get(MathUtils.randomInt(0, images.size() - 1));
        }
        return randomAvatarImage;
    }

    public FavoriteStatus getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getVip() {
        return isVip;
    }

    public void setVip(Boolean vip) {
        isVip = vip;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getLikes() {
        return likes;
    }

    public String getCountry() {
        return country;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getPerfectDay() {
        return perfectDay;
    }

    public void setPerfectDay(String perfectDay) {
        this.perfectDay = perfectDay;
    }

    public String getPetPeeves() {
        return petPeeves;
    }

    public void setPetPeeves(String petPeeves) {
        this.petPeeves = petPeeves;
    }

    public List<String> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<String> orientation) {
        this.orientation = orientation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getBirth() {
        return birth;
    }

    public List<String> getIntent() {
        return intent;
    }

    public void setIntent(List<String> intent) {
        this.intent = intent;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getBody() {
        return body;
    }

    public List<String> getStyle() {
        return style;
    }

    public void setStyle(List<String> style) {
        this.style = style;
    }

    public List<String> getPets() {
        return pets;
    }

    public String getPride() {
        return pride;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getReligion() {
        return religion;
    }

    public String getSmokes() {
        return smokes;
    }

    public String getDrinks() {
        return drinks;
    }

    public String getHaveChildren() {
        return haveChildren;
    }

    public String getDateChildren() {
        return dateChildren;
    }

    public Integer getLookingAgeFrom() {
        return lookingAgeFrom;
    }

    public Integer getLookingAgeTo() {
        return lookingAgeTo;
    }

    public Integer getLookingHeightFrom() {
        return lookingHeightFrom;
    }

    public Integer getLookingHeightTo() {
        return lookingHeightTo;
    }

    public List<String> getLookingGender() {
        return lookingGender;
    }

    public List<String> getLookingOrientation() {
        return lookingOrientation;
    }

    public List<String> getLookingIntent() {
        return lookingIntent;
    }

    public List<String> getLookingBody() {
        return lookingBody;
    }

    public List<String> getLookingStyle() {
        return lookingStyle;
    }

    public List<String> getLookingEthnicity() {
        return lookingEthnicity;
    }

    public List<String> getLookingZodiac() {
        return lookingZodiac;
    }

    public List<String> getLookingPets() {
        return lookingPets;
    }

    public List<String> getLookingPride() {
        return lookingPride;
    }

    public List<String> getLookingReligion() {
        return lookingReligion;
    }

    public String getLookingSmokes() {
        return lookingSmokes;
    }

    public String getLookingDrinks() {
        return lookingDrinks;
    }

    public String getLookingHaveChildren() {
        return lookingHaveChildren;
    }

    public String getLookingDateWithChildren() {
        return lookingDateWithChildren;
    }

    public PushSettings getPushSettings() {
        return pushSettings;
    }

    /**
     * Profiles with the same id are equal even when every other field differs, so a refreshed copy
     * matches the old one in lists and sets.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        UserInfo that = (UserInfo) object;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Takes only the favorite status from the other profile. Images, the avatar cache and all
     * other fields of this instance stay as they are, and the other profile's id is not checked.
     */
    public void merge(UserInfo userInfo) {
        this.favoriteStatus = userInfo.favoriteStatus;
    }

    /**
     * Consistent with equals: the hash comes from id alone, 0 for a null id.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public Integer getChatId() {
        return chatId;
    }

    public void setChatId(Integer chatId) {
        this.chatId = chatId;
    }

    public enum FavoriteStatus {
        @SerializedName("0")
        NONE,
        @SerializedName("1")
        LIKED,
        @SerializedName("2")
        RAINBOW
    }

    /**
     * Notification switches from the "notifications" object. Each Boolean stays null when its key
     * is missing, so callers that unbox one need a null check.
     */
    public static class PushSettings implements Serializable {

        /**
         * The keys new_mutual_match, new_image_like and new_favorite are the same strings the
         * server uses for activity actions in ActivityInfo.ActivityType.
         */
        @SerializedName("new_message")
        private Boolean newMessage;
        @SerializedName("new_mutual_match")
        private Boolean newMutualMatch;
        @SerializedName("new_image_like")
        private Boolean newPictureLike;
        @SerializedName("new_favorite")
        private Boolean newFavoriteAdd;

        /**
         * Builds settings in code; the arguments follow the field order message, mutual match,
         * picture like, favorite add.
         */
        public PushSettings(Boolean newMessage, Boolean newMutualMatch, Boolean newPictureLike,
                            Boolean newFavoriteAdd) {
            this.newMessage = newMessage;
            this.newMutualMatch = newMutualMatch;
            this.newPictureLike = newPictureLike;
            this.newFavoriteAdd = newFavoriteAdd;
        }

        public Boolean getNewMessage() {
            return newMessage;
        }

        public Boolean getNewMutualMatch() {
            return newMutualMatch;
        }

        public Boolean getNewPictureLike() {
            return newPictureLike;
        }

        public Boolean getNewFavoriteAdd() {
            return newFavoriteAdd;
        }
    }
}
