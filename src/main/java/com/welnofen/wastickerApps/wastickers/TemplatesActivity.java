/*
 * Fetches template data through the view model and shows the templates as swipeable pages, with
 * one tab per category. onCreate reads the "identifier" extra and asks for the data; on success
 * populateData builds a TemplatesPagerAdapter with one page per template, hands it the "entry"
 * extra (400 when absent) and the identifier, and links the tabs to the pager. A failed fetch is
 * only logged, so the pager stays without an adapter.
 */
package com.welnofen.wastickerApps.wastickers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.welnofen.wastickerApps.wastickers.adapter.TemplatesPagerAdapter;
import com.welnofen.wastickerApps.wastickers.api.Category;
import com.welnofen.wastickerApps.wastickers.api.Template;
import com.welnofen.wastickerApps.wastickers.api.Templates;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityTemplatesBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class TemplatesActivity extends AppCompatActivity {
    private ActivityTemplatesBinding binding;
    /**
     * Defaults to 0 when the intent has no "identifier" extra and is only forwarded to the pager
     * adapter.
     */
    private int identifier;
    private StickersViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_templates);
        if (Commons.isNetworkAvailable(this)) {
            ads();
        }
        this.identifier = getIntent().getIntExtra("identifier", 0);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TemplatesActivity.this.onBackPressed();
            }
        });
        this.vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        // Nothing is shown until this callback delivers data; an error leaves the toolbar and an
        // empty pager.
        this.vm.getTemplatesData(new Result<Templates>() {
            @Override
            public void result(Templates templates) {
                TemplatesActivity.this.populateData(templates);
            }

            @Override
            public void error(Throwable th) {
                Log.d("TAG", "error: " + th.getLocalizedMessage());
            }
        });
    }

    private void ads() {
        WAStickers.bannerTemplates(this, binding.adHolder);
    }

    private void populateData(Templates templates) {
        List<Category> categories = templates.getCategories();
        List<Template> templateList = templates.getTemplates();
        TemplatesPagerAdapter adapter = new TemplatesPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The page count follows the template list, while each tab reads the category at its own
        // position, so categories must have at least as many entries as there are templates or
        // get(i) throws.
        adapter.setCount(templateList.size());
        adapter.setList(templateList);
        // Read straight from the intent here rather than stored in a field like identifier.
        adapter.setEntry(getIntent().getIntExtra("entry", 400));
        adapter.setIdentifier(this.identifier);
        this.binding.pager.setAdapter(adapter);
        // The mediator calls onConfigureTab once per page position, giving each tab the name and
        // id of the category at that index; without attach() the tabs stay unlinked from the
        // pager.
        new TabLayoutMediator(this.binding.tabs, this.binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                tab.setText(categories.get(i).getName());
                tab.setId(categories.get(i).getId());
            }
        }).attach();
    }
}
