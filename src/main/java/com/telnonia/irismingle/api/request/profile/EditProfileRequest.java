/*
 * Collects every editable profile field, both the user's own details and the looking-for
 * preferences, into one object sent as the body of editUserInfo (PATCH /users).
 * bindViewModelToEditRequest builds a full instance from the profile screen's view model tab by
 * tab through the setters, flattening Multiplicity selections into string lists and height and age
 * ranges into separate from and to numbers. Every field is a reference type, so anything the view
 * model leaves unset stays null in the request rather than defaulting to 0 or false.
 */
package com.telnonia.irismingle.api.request.profile;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.node.AgeLimit;
import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.entity.node.HeightLimit;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance needs every held value to serialize as well, including the
 * concrete lists that Multiplicity.getItems returns.
 */
public class EditProfileRequest implements Serializable {

    private String headline;
    private String bio;
    private String like;
    private String hobbie;
    @SerializedName("perfect_day")
    private String perfectDay;
    @SerializedName("pet_peeve")
    private String petPeeves;
    private String country;
    private String gender;
    /**
     * Filled from statusViewModel.age.getTime(), a long autoboxed into this Long.
     */
    private Long birth;
    private List<String> orientation;
    private List<String> intent;
    private String ethnicity;
    private String zodiac;
    /**
     * Single height value taken from Height.getHeight(); stays null when the view model has no
     * height.
     */
    private Integer height;
    private String body;
    private List<String> style;
    private List<String> pet;
    private String pride;
    private String occupation;
    private String religion;
    private String smokes;
    private String drinks;
    /**
     * children and with_children describe the user; their look_ counterparts further down describe
     * the wanted match.
     */
    @SerializedName("children")
    private String haveChildren;
    @SerializedName("with_children")
    private String dateChildren;

    /**
     * Range bounds of the wanted match: age and height are each split into a from and a to key, so
     * an AgeLimit with from 25 and to 35 becomes age_from 25 and age_to 35.
     */
    @SerializedName("age_from")
    private Integer lookingAgeFrom;
    @SerializedName("age_to")
    private Integer lookingAgeTo;
    @SerializedName("height_from")
    private Integer lookingHeightFrom;
    @SerializedName("height_to")
    private Integer lookingHeightTo;
    /**
     * Multi-choice preferences are lists built from Multiplicity selections by getItems, while
     * look_smokes, look_drinks and the two children keys below are single strings copied straight
     * from the view model.
     */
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
     * Setters only assign and none validates or copies, so a list passed in is held by reference
     * and later changes to it show in the request.
     */
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setHobbie(String hobbie) {
        this.hobbie = hobbie;
    }

    public void setPerfectDay(String perfectDay) {
        this.perfectDay = perfectDay;
    }

    public void setPetPeeves(String petPeeves) {
        this.petPeeves = petPeeves;
    }

    public void setOrientation(List<String> orientation) {
        this.orientation = orientation;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public void setIntent(List<String> intent) {
        this.intent = intent;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setStyle(List<String> style) {
        this.style = style;
    }

    public void setPet(List<String> pet) {
        this.pet = pet;
    }

    public void setPride(String pride) {
        this.pride = pride;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setSmokes(String smokes) {
        this.smokes = smokes;
    }

    public void setDrinks(String drinks) {
        this.drinks = drinks;
    }

    public void setHaveChildren(String haveChildren) {
        this.haveChildren = haveChildren;
    }

    public void setDateChildren(String dateChildren) {
        this.dateChildren = dateChildren;
    }

    public void setLookingAgeFrom(Integer lookingAgeFrom) {
        this.lookingAgeFrom = lookingAgeFrom;
    }

    public void setLookingAgeTo(Integer lookingAgeTo) {
        this.lookingAgeTo = lookingAgeTo;
    }

    public void setLookingHeightFrom(Integer lookingHeightFrom) {
        this.lookingHeightFrom = lookingHeightFrom;
    }

    public void setLookingHeightTo(Integer lookingHeightTo) {
        this.lookingHeightTo = lookingHeightTo;
    }

    public void setLookingGender(List<String> lookingGender) {
        this.lookingGender = lookingGender;
    }

    public void setLookingOrientation(List<String> lookingOrientation) {
        this.lookingOrientation = lookingOrientation;
    }

    public void setLookingIntent(List<String> lookingIntent) {
        this.lookingIntent = lookingIntent;
    }

    public void setLookingBody(List<String> lookingBody) {
        this.lookingBody = lookingBody;
    }

    public void setLookingStyle(List<String> lookingStyle) {
        this.lookingStyle = lookingStyle;
    }

    public void setLookingEthnicity(List<String> lookingEthnicity) {
        this.lookingEthnicity = lookingEthnicity;
    }

    public void setLookingZodiac(List<String> lookingZodiac) {
        this.lookingZodiac = lookingZodiac;
    }

    public void setLookingPets(List<String> lookingPets) {
        this.lookingPets = lookingPets;
    }

    public void setLookingPride(List<String> lookingPride) {
        this.lookingPride = lookingPride;
    }

    public void setLookingReligion(List<String> lookingReligion) {
        this.lookingReligion = lookingReligion;
    }

    public void setLookingSmokes(String lookingSmokes) {
        this.lookingSmokes = lookingSmokes;
    }

    public void setLookingDrinks(String lookingDrinks) {
        this.lookingDrinks = lookingDrinks;
    }

    public void setLookingHaveChildren(String lookingHaveChildren) {
        this.lookingHaveChildren = lookingHaveChildren;
    }

    public void setLookingDateWithChildren(String lookingDateWithChildren) {
        this.lookingDateWithChildren = lookingDateWithChildren;
    }

    /**
     * Fills the request from the three profile tabs in the order biography, status, looking-for.
     * The view model and its biographyViewModel, statusViewModel and lookingForViewModel are
     * dereferenced without checks, so each must be non-null; only height, heightLimit, ageLimit
     * and the Multiplicity values may be null, and then their request fields simply stay null.
     */
    public static EditProfileRequest bindViewModelToEditRequest(ProfileFragment.ProfileViewModel viewModel) {
        EditProfileRequest editRequest = new EditProfileRequest();

        //bind the first tab
        editRequest.setHeadline(viewModel.headline);
        editRequest.setBio(viewModel.biographyViewModel.biography);
        editRequest.setLike(viewModel.biographyViewModel.likes);
        editRequest.setHobbie(viewModel.biographyViewModel.hobbies);
        editRequest.setPerfectDay(viewModel.biographyViewModel.perfectDay);
        editRequest.setPetPeeves(viewModel.biographyViewModel.pet);

        //bind status tab
        editRequest.setOrientation(getItems(viewModel.statusViewModel.orientation));
        editRequest.setGender(viewModel.statusViewModel.gender);
        // age is not null-checked, unlike height below, so statusViewModel.age must be set or this
        // line throws NullPointerException.
        editRequest.setBirth(viewModel.statusViewModel.age.getTime());
        editRequest.setIntent(getItems(viewModel.statusViewModel.intent));
        editRequest.setCountry(viewModel.statusViewModel.country);
        editRequest.setEthnicity(viewModel.statusViewModel.ethnicity);
        editRequest.setZodiac(viewModel.statusViewModel.zodiac);
        Height height = viewModel.statusViewModel.height;
        // Without a Height the height field stays null instead of being set to a number.
        if (height != null) {
            editRequest.setHeight(height.getHeight());
        }
        editRequest.setBody(viewModel.statusViewModel.body);
        editRequest.setStyle(getItems(viewModel.statusViewModel.style));
        editRequest.setPet(getItems(viewModel.statusViewModel.pets));
        editRequest.setPride(viewModel.statusViewModel.pride);
        editRequest.setOccupation(viewModel.statusViewModel.occupation);
        editRequest.setReligion(viewModel.statusViewModel.religion);
        editRequest.setSmokes(viewModel.statusViewModel.smokes);
        editRequest.setDrinks(viewModel.statusViewModel.drinks);
        editRequest.setHaveChildren(viewModel.statusViewModel.haveChild);
        editRequest.setDateChildren(viewModel.statusViewModel.dateWithSomeoneWithChild);

        //bind looking tab
        HeightLimit heightLimit = viewModel.lookingForViewModel.height;
        // A present HeightLimit must have both ends, since getFromHeight() and getToHeight() are
        // dereferenced without checks.
        if (heightLimit != null) {
            editRequest.setLookingHeightFrom(heightLimit.getFromHeight().getHeight());
            editRequest.setLookingHeightTo(heightLimit.getToHeight().getHeight());
        }
        AgeLimit ageLimit = viewModel.lookingForViewModel.age;
        // from and to are copied unchanged into age_from and age_to.
        if (ageLimit != null) {
            editRequest.setLookingAgeFrom(ageLimit.from);
            editRequest.setLookingAgeTo(ageLimit.to);
        }
        // Each null Multiplicity yields a null list, so that preference stays null rather than
        // becoming an empty list.
        editRequest.setLookingGender(getItems(viewModel.lookingForViewModel.gender));
        editRequest.setLookingOrientation(getItems(viewModel.lookingForViewModel.orientation));
        editRequest.setLookingIntent(getItems(viewModel.lookingForViewModel.intent));
        editRequest.setLookingBody(getItems(viewModel.lookingForViewModel.body));
        editRequest.setLookingStyle(getItems(viewModel.lookingForViewModel.style));
        editRequest.setLookingEthnicity(getItems(viewModel.lookingForViewModel.ethnicity));
        editRequest.setLookingZodiac(getItems(viewModel.lookingForViewModel.zodiac));
        editRequest.setLookingPets(getItems(viewModel.lookingForViewModel.pets));
        editRequest.setLookingPride(getItems(viewModel.lookingForViewModel.prides));
        editRequest.setLookingReligion(getItems(viewModel.lookingForViewModel.religion));
        // These four are plain strings, copied without conversion.
        editRequest.setLookingSmokes(viewModel.lookingForViewModel.smokes);
        editRequest.setLookingDrinks(viewModel.lookingForViewModel.drinks);
        editRequest.setLookingHaveChildren(viewModel.lookingForViewModel.haveChild);
        editRequest.setLookingDateWithChildren(viewModel.lookingForViewModel.dateWithSomeoneWithChild);

        return editRequest;
    }

    /**
     * Null-safe bridge from a Multiplicity to its item strings: null in gives null out, otherwise
     * whatever multiplicity.getItems() returns is passed on unchanged.
     */
    private static List<String> getItems(Multiplicity multiplicity) {
        if (multiplicity == null) {
            return null;
        } else {
            return multiplicity.getItems();
        }
    }
}
