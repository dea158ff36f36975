/*
 * Hosts a bottom navigation bar that swaps the category grid fragment into the container and
 * selects it on first creation.
 */
package com.mirerio.whatstatussaver.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.databinding.ActivityHomePageBinding;
import com.mirerio.whatstatussaver.ui.home.fragments.navCategories.navCategoryFragment;

/** The home page: the bottom navigation shows the category grid in the container. */
public class HomePageActivity extends AppCompatActivity {
    private ActivityHomePageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any item, whatever its id, replaces the container with a new navCategoryFragment;
        // returning true marks the item selected.
        binding.customerhomenavigation.setOnItemSelectedListener(item -> {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new navCategoryFragment())
                    .commit();
            return true;
        });
        // Skipped after recreation, when the fragment manager restores the grid itself; selecting
        // runs the listener above, which would replace the grid with a fresh copy.
        if (savedInstanceState == null) {
            binding.customerhomenavigation.setSelectedItemId(R.id.navigation_categories);
        }
    }
}
