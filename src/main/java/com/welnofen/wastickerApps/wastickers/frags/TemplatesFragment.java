/*
 * Shows the template list it was given in a RecyclerView grid. The entry and identifier values
 * from the constructor are not used here; they are passed through unchanged as extras to the
 * editor.
 */
package com.welnofen.wastickerApps.wastickers.frags;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welnofen.wastickerApps.wastickers.EditStickerActivity;
import com.welnofen.wastickerApps.wastickers.adapter.TemplatesAdapter;
import com.welnofen.wastickerApps.wastickers.api.TemplateData;
import com.welnofen.wastickerApps.wastickers.databinding.FragmentTemplatesBinding;

import java.util.List;

/**
 * One pager page: a two-column grid of templates. Picking one opens EditStickerActivity and
 * closes the templates screen; the editor's result is forwarded to whoever started that screen.
 */
public class TemplatesFragment extends Fragment {
    /**
     * Passed by reference to the adapter in onCreateView.
     */
    private final List<TemplateData> list;
    /**
     * Only forwarded, as the "entry" extra.
     */
    private final int entry;
    private final int identifier;

    public TemplatesFragment(List<TemplateData> list, int entry, int identifier) {
        this.list = list;
        this.entry = entry;
        this.identifier = identifier;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentTemplatesBinding binding = FragmentTemplatesBinding.inflate(inflater, container, false);
        TemplatesAdapter adapter = new TemplatesAdapter();
        adapter.setList(list);
        adapter.setListener(new TemplatesAdapter.Listener() {
            @Override
            public void editTemplate(TemplateData templateData) {
                Intent intent = new Intent(getContext(), EditStickerActivity.class);
                intent.putExtra("template", templateData);
                // The extra keys "template", "entry" and "identifier" must match the keys the
                // editor reads.
                intent.putExtra("entry", entry);
                intent.putExtra("identifier", identifier);
                // The editor answers the activity that launched TemplatesActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                // Finishing after the start removes the templates screen, so leaving the editor
                // returns to the original caller.
                requireActivity().finish();
            }
        });
        // Two columns per row.
        binding.templatesRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.templatesRv.setAdapter(adapter);
        return binding.getRoot();
    }
}
