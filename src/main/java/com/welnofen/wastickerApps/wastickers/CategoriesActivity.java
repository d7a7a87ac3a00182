/*
 * Shows a vertical list of the categories passed in under the "categories" intent extra, after
 * Commons.removeDuplicates has filtered them. A banner ad loads only when a network is available.
 * The activity is its own adapter's listener, so tapping a category opens CategoryActivity with
 * that category's name as the "category" extra.
 */
package com.welnofen.wastickerApps.wastickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnofen.wastickerApps.wastickers.adapter.CategoriesAdapter;
import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityCategoriesBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;

import java.util.ArrayList;

public class CategoriesActivity extends AppCompatActivity implements CategoriesAdapter.Listener {
    private CategoriesAdapter adapter;
    private ActivityCategoriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar listener, the ad holder and the recycler view
        // below use it.
        binding = DataBindingUtil.setContentView(CategoriesActivity.this,R.layout.activity_categories);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Offline, the ad is skipped, but the list is still built from the intent data.
        if (Commons.isNetworkAvailable(CategoriesActivity.this)) {
            ads();
        }
        ArrayList<Categ> categories = Commons.removeDuplicates(getIntent().getParcelableArrayListExtra("categories"));
        adapter = new CategoriesAdapter();
        adapter.setList(categories);
        adapter.setListener(this);
        binding.categoriesRv.setLayoutManager(new LinearLayoutManager(CategoriesActivity.this));
        binding.categoriesRv.setAdapter(adapter);
    }

    private void ads() {
        WAStickers.bannerCategories(CategoriesActivity.this,binding.adHolder);
    }

    @Override
    public void category(Categ categ) {
        Intent intent = new Intent(CategoriesActivity.this,CategoryActivity.class);
        intent.putExtra("category",categ.getName());
        startActivity(intent);
    }
}
