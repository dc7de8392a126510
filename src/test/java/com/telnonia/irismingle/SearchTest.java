/*
 * Checks the dashboard search against users made through the API. Three users get a gender and an
 * age, and a fourth signs in and searches for women aged 63 to 63; only the 63-year-old woman may
 * appear in the results. A second start of the program must show the same range and gender already
 * chosen. Adding the "Gay" orientation filter must then bring up the empty-search text.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.ui.fragment.search.SearchFragment_;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends ProgramTest {

    @Test
    public void searchByAgeAndGender() {
        String woman = person("Woman", "Female", 63).name();
        String man = person("Man", "Male", 63).name();
        String younger = person("Girl", "Female", 62).name();
        signInProgram(signUp("Seeker"));
        Activity dashboard = startProgram();

        dashboard.findViewById(R.id.ageSelect_editText).performClick();
        Fragment parameters = current(dashboard).getChildFragmentManager().findFragmentById(R.id.searchView_container);
        // Two picks of 63 set both ends of the range, which the second start reads back as "63 -
        // 63". That leaves the 62-year-old "Girl" outside it.
        Dialogs.pick(parameters, "63");
        Dialogs.pick(parameters, "63");
        Dialogs.click(dashboard.findViewById(R.id.gender_recyclerView), "Female");
        dashboard.findViewById(R.id.search_button).performClick();
        // The absence checks run only after the woman is listed. Before the results load, every
        // name would be missing and the checks would pass for nothing.
        waitFor(() -> current(dashboard) instanceof SearchFragment_ && describe(dashboard).contains(woman));
        String results = describe(dashboard);
        assertFalse(results.contains(man));
        assertFalse(results.contains(younger));

        Activity again = startProgram();
        waitFor(() -> "63 - 63".equals(((TextView) again.findViewById(R.id.ageSelect_editText)).getText().toString()));
        assertTrue(Dialogs.row(again.findViewById(R.id.gender_recyclerView), "Female").isSelected());
        Dialogs.click(again.findViewById(R.id.orientation_recyclerView), "Gay");
        again.findViewById(R.id.search_button).performClick();
        waitFor(() -> describe(again).contains(again.getString(R.string.search_empty)));
    }

    /**
     * A user of this gender and age, as the sign-up makes them.
     */
    private static User person(String name, String gender, int age) {
        User user = signUp(name);
        EditProfileRequest request = new EditProfileRequest();
        request.setGender(gender);
        // The birth date is set to midnight UTC, age years and six months before today, in epoch
        // seconds. For age 63 the user is 63 and a half, so an age counted in whole years comes
        // out as 63 with half a year of margin either side.
        request.setBirth(LocalDate.now(ZoneOffset.UTC).minusYears(age).minusMonths(6)
                .atStartOfDay().toEpochSecond(ZoneOffset.UTC));
        // toBlocking().first() holds until the server has answered, so the profile is saved before
        // the user is returned and searched for.
        user.api.editUserInfo(request).toBlocking().first();
        return user;
    }
}
