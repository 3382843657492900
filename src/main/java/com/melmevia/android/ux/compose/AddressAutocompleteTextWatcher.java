/*
 * Connects typing to autocomplete: every text change starts a search on the full current text, and
 * the search callback replaces the adapter's list with the results. Only onTextChanged does
 * anything; the other two TextWatcher methods are empty.
 */
package com.melmevia.android.ux.compose;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import org.apmem.tools.b.b_2;

public class AddressAutocompleteTextWatcher implements TextWatcher {
    private AddressAutocompleteDataSource mAddressDataSource;
    private AddressAutocompleteAdapter mAddressArrayAdapter;
    public AddressAutocompleteTextWatcher(
            AddressAutocompleteDataSource addressDataSource,
            AddressAutocompleteAdapter addressArrayAdapter) {
        mAddressDataSource = addressDataSource;
        mAddressArrayAdapter = addressArrayAdapter;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Starts a new background search on every change, including when the text is cleared, in
        // which case the term is "".
        mAddressDataSource.search(charSequence.toString(), new AddressAutocompleteDataSource.Callback() {
            @Override
            public void searchResults(String term, List<b_2> result) {
                mAddressArrayAdapter.setAddresses(result);
            }
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
