/*
 * Lets the user pick a dialling code and returns it as the activity result. onCreate parses the
 * country_code array into IndexedContact entries with a spelling and an index letter, sorts them
 * and gives them to the adapter. Typing in the search field swaps the adapter's list between the
 * full list and searcher results. The SideBar scrolls to a letter's first row. A tap returns the
 * tapped entry's code with RESULT_OK and finishes.
 */
package org.c2h4.afei.beauty.minemodule.setting.telephonecode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.country.CountryAdapter;
import app.country.CountryComparator;
import app.country.CountrySearcher;
import app.country.IndexedContact;
import app.country.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.databinding.ActivityCountryBinding;

/**
 * Dialling-code picker. The chosen code, e.g. "+86", goes back in the "countryNumber" extra.
 */
@Route(path = "/setting/country/selector")
public class CountryActivity extends SwipeBackActivity {

    private ActivityCountryBinding binding;

    /**
     * The full sorted list. It is filled once and is the source both for searches and for
     * restoring the list when the query is cleared.
     */
    private final List<IndexedContact> countries = new ArrayList<>();

    private final CountrySearcher searcher = new CountrySearcher();

    private CountryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Entries read "name,code", e.g. "中国,+86"; the index letter comes from the spelling.
        for (String entry : getResources().getStringArray(R.array.country_code)) {
            // Splits on every comma. An entry with no comma has no parts[1] and throws here.
            String[] parts = entry.split(",");
            IndexedContact country = new IndexedContact(parts[0], parts[1],
                    PinyinHelper.getInstance().getSpelling(parts[0]));
            // The index letter comes from the spelling, which is what the sidebar's section lookup
            // uses.
            country.indexLetter = searcher.getSortLetter(country.spelling);
            countries.add(country);
        }
        Collections.sort(countries, new CountryComparator());

        adapter = new CountryAdapter(this, countries);
        binding.countryLvList.setAdapter(adapter);
        binding.countryLvList.setOnItemClickListener((parent, view, position, id) -> {
            // Taken from the adapter, not from countries, because while a search is active the
            // adapter holds the filtered list, whose positions differ.
            IndexedContact country = (IndexedContact) adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra("countryNumber", country.phone));
            finish();
        });

        binding.countrySidebar.setTextView(binding.countryDialog);
        binding.countrySidebar.setOnTouchingLetterChangedListener(letter -> {
            // Uses the letter's first char as the section; -1 means no row has it, and the list
            // stays where it is.
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                binding.countryLvList.setSelection(position);
            }
        });

        binding.countryEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String typed = s.toString().trim();
                // A whitespace-only query counts as empty and restores the full list.
                if (typed.isEmpty()) {
                    binding.countryIvCleartext.setVisibility(View.GONE);
                    adapter.setCountries(countries);
                } else {
                    binding.countryIvCleartext.setVisibility(View.VISIBLE);
                    adapter.setCountries(searcher.search(typed, countries));
                }
            }
        });
        // Setting "" runs the watcher, which restores the full list and hides this button.
        binding.countryIvCleartext.setOnClickListener(v -> binding.countryEtSearch.setText(""));
        // Cancel finishes without setResult, so the caller gets no chosen code.
        binding.tvCancel.setOnClickListener(v -> finish());
    }
}
