/*
 * Shows a searchable two-column grid of languages read from the bundled lang.json asset, and
 * stores the one the user taps as either the source or the target language. onCreate builds the
 * toolbar, then readJson fills mLangList through loadJSONFromAsset, and LangAdapter displays that
 * list and reports taps back through onClick. Every change to the search text goes to the adapter.
 * A tap writes five preference values through SharedPref under the from or to keys and closes the
 * screen without setting an activity result, so the choice travels only through those preferences.
 */
package com.selmeren.voicetrasnlator.alllangugaes.screen;

import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_FLAG_NAME_FROM;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_FLAG_NAME_TO;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LANG_CODE_FROM;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LANG_CODE_TO;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LAN_FROM;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LAN_TO;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LOCALE_FROM;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.KEY_LOCALE_TO;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.SELECTED_LANG_POSITION_FROM;
import static com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables.SELECTED_LANG_POSITION_TO;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.adapters.LangAdapter;
import com.selmeren.voicetrasnlator.alllangugaes.databinding.ActivitySelectionBinding;
import com.selmeren.voicetrasnlator.alllangugaes.listners.LangClick;
import com.selmeren.voicetrasnlator.alllangugaes.model.LangModel;
import com.selmeren.voicetrasnlator.alllangugaes.utils.AdaptiveBanner;
import com.selmeren.voicetrasnlator.alllangugaes.utils.SharedPref;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, LangClick {

    /**
     * Full language list in asset order; readJson replaces it with a new list, and onClick indexes
     * into it by the position the adapter reports.
     */
    ArrayList<LangModel> mLangList;
    LangAdapter mLangAdapter;
    ActivitySelectionBinding selectionBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_selection);
        setToolbar();
        setLangAdapter();
        // The query listener is registered only after setLangAdapter, because onQueryTextChange
        // calls mLangAdapter, which is null until then.
        selectionBinding.searchView.setOnQueryTextListener(this);
        // The AdaptiveBanner is created with the banner container and is not stored.
        new AdaptiveBanner(this, selectionBinding.bannerLayout);
    }

    @Override
    public void onClick(int pos, int langFromCheck) {
        // pos indexes the full list built by readJson, so the adapter must report positions in
        // that list rather than in a filtered subset.
        String langName = mLangList.get(pos).getLangName();
        // The locale joins the language and country codes with a hyphen; for example, codes "en"
        // and "US" give "en-US".
        String langLocale = mLangList.get(pos).getLangCode() + "-" + mLangList.get(pos).getCountryCode();
        String langCode = mLangList.get(pos).getLangCode();
        String flagName = mLangList.get(pos).getFlagName();
        String langPosition = mLangList.get(pos).getLangPosition();

        // A langFromCheck of 1 saves the choice under the source-language keys, and any other
        // value saves it under the target-language keys; each side keeps its name, locale, code,
        // flag name and list position as strings.
        if (langFromCheck == 1) {
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LAN_FROM, langName);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LOCALE_FROM, langLocale);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LANG_CODE_FROM, langCode);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_FLAG_NAME_FROM, flagName);
            SharedPref.getInstance(getApplicationContext()).savePref(SELECTED_LANG_POSITION_FROM, langPosition);

        } else {
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LAN_TO, langName);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LOCALE_TO, langLocale);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_LANG_CODE_TO, langCode);
            SharedPref.getInstance(getApplicationContext()).savePref(KEY_FLAG_NAME_TO, flagName);
            SharedPref.getInstance(getApplicationContext()).savePref(SELECTED_LANG_POSITION_TO, langPosition);

        }
        // Runs on both branches, so the screen closes as soon as the five preferences have been
        // written.
        finish();
    }

    private void setLangAdapter() {
        mLangList = readJson();
        // Two columns per row; the adapter gets the same list object that onClick reads.
        selectionBinding.langRv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mLangAdapter = new LangAdapter(getApplicationContext(), mLangList);
        selectionBinding.langRv.setAdapter(mLangAdapter);
        // Passing this routes taps in the grid to onClick above.
        mLangAdapter.setClickListener(this);
    }

    private void setToolbar() {
        setSupportActionBar(selectionBinding.toolbar);
        // The action bar title is cleared so that only titleText shows the heading.
        getSupportActionBar().setTitle(null);
        selectionBinding.titleText.setText("Select your language");
        selectionBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow behaves like the system back action.
        selectionBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // method will read the json
    //file from assets
    public String loadJSONFromAsset() {
        // Stays null and is returned as null when the asset cannot be opened or read; otherwise it
        // holds the whole file decoded as UTF-8.
        String json = null;
        try {
            // Opening lang.json file
            InputStream is = getAssets().open("lang.json");

            // read for number of characters
            // store in variable
            int size = is.available();

            // byte array of size of file
            byte[] buffer = new byte[size];

            // read values in the byte array
            is.read(buffer);

            // close iS
            is.close();

            // convert byte to string
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public ArrayList<LangModel> readJson() {

        // readJson resets mLangList itself, so calling it again discards earlier entries instead
        // of appending to them.
        mLangList = new ArrayList<>();

        // Expects a top-level object with a "lang" array; each element must hold the five keys
        // below, passed to LangModel as position, language code, country code, name and flag name.
        try {
            // Creating JSONObject from String
            JSONObject jsonObjects = new JSONObject(loadJSONFromAsset());

            // Creating JSONArray from JSONObject
            JSONArray jsonArray = jsonObjects.getJSONArray("lang");

            // Iterating JSONArray
            for (int i = 0; i < jsonArray.length(); i++) {
                // Create JSONObject from JSONArray
                JSONObject json_obj = jsonArray.getJSONObject(i);

                String selectedPos = json_obj.getString("selected_pos");
                String selectedLangCode = json_obj.getString("selected_lang_code");
                String selectedCountryCode = json_obj.getString("selected_country_code");
                String selectedLangName = json_obj.getString("selected_lang_name");
                String selectedFlagName = json_obj.getString("selected_flg_name");

                mLangList.add(new LangModel(selectedPos, selectedLangCode, selectedCountryCode, selectedLangName, selectedFlagName));

            }
        } catch (JSONException e) {
            // A malformed element or a missing key stops the loop here; entries parsed before it
            // stay in the list, so the grid can show a partial list.
            e.printStackTrace();
        }
        return mLangList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Every keystroke refilters through the adapter, including the empty query left after
        // clearing the box.
        mLangAdapter.searchLanguages(query);
        return false;
    }
}
