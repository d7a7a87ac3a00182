/*
 * Shows one template and lets the user rewrite its text before saving it into a pack slot.
 * onCreate reads three intent extras: the template, the slot code and the pack identifier. It
 * draws the template into the holder view and wires the edit and save buttons. editText changes
 * only the on-screen text view. save renders that same holder view, so the saved image always
 * carries the text last confirmed in the dialog. The activity then finishes with the slot code as
 * its result code.
 */
package com.welnofen.wastickerApps.wastickers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.wastickerApps.wastickers.adapter.TemplatesAdapter;
import com.welnofen.wastickerApps.wastickers.api.TemplateData;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityEditStickerBinding;
import com.welnofen.wastickerApps.wastickers.databinding.DialogEditTextBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows one template, lets the user change its text and saves it as a 512x512 sticker of the pack
 * being created. The result code is the slot code ("entry") and the data carries "saved_path".
 */
public class EditStickerActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; editText and save both read it, so neither can run before the layout
     * is set.
     */
    private ActivityEditStickerBinding binding;
    /**
     * Slot code passed in by the caller, 400 when the extra is absent; save hands it back
     * unchanged as the result code, which is how the caller knows which slot the new sticker
     * fills.
     */
    private int entry;
    /**
     * Pack folder name under BaseActivity.mainpath, 0 when the extra is absent; it names both the
     * sticker's folder and the tray image's folder.
     */
    private int identifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sticker);
        // The banner is requested only when Commons reports a network connection; otherwise
        // adHolder stays empty.
        if (Commons.isNetworkAvailable(this)) {
            WAStickers.bannerEditSticker(this, binding.adHolder);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getSerializableExtra returns null when no "template" extra was sent, and the first
        // getter call below would then throw a NullPointerException.
        TemplateData templateData = (TemplateData) getIntent().getSerializableExtra("template");
        entry = getIntent().getIntExtra("entry", 400);
        identifier = getIntent().getIntExtra("identifier", 0);

        // Same presentation as the template's row in TemplatesAdapter.
        if (templateData.getTextLocation() == 1) {
            TemplatesAdapter.reverseOrder(binding.holder);
        }
        binding.templateText.setText(templateData.getText());
        // An empty color string keeps the layout's text color; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!templateData.getTextColor().equals(""))
            binding.templateText.setTextColor(Color.parseColor(templateData.getTextColor()));
        Glide.with(this).load(templateData.getImg()).into(binding.templateImg);

        // Both buttons work on the views already filled above, so the listeners are attached last.
        binding.edit.setOnClickListener(v -> editText());
        binding.save.setOnClickListener(v -> save());
    }

    private void editText() {
        Dialog dialog = new Dialog(this);
        DialogEditTextBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_text, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog opens on the current text; the caption changes only when the dialog's save is
        // pressed, so dismissing the dialog any other way leaves it as it was.
        dialogBinding.editStickerText.setText(binding.templateText.getText());
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.templateText.setText(dialogBinding.editStickerText.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Draws the holder scaled to 512x512, saves it as webp in the pack's folder (writing the
     * default tray image the first time) and returns its path to the caller.
     */
    private void save() {
        View holder = binding.holder;
        // The output is a fixed 512x512 ARGB bitmap, whatever size the holder has on screen.
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The holder is scaled separately on each axis to fill the square. A 1024x768 holder gets
        // scale factors 0.5 and about 0.667, so a holder that is not square is stretched rather
        // than cropped.
        canvas.scale(512f / holder.getWidth(), 512f / holder.getHeight());
        holder.draw(canvas);

        // The millisecond timestamp gives each saved sticker its own name inside the pack folder.
        String fileName = System.currentTimeMillis() + ".webp";
        BaseActivity.SaveImage(bitmap, fileName, String.valueOf(identifier));
        // The tray image is written only when the pack has none yet, so later saves into the same
        // pack keep the first tray file.
        if (!new File(BaseActivity.mainpath + "/" + identifier + "/try/try.png").exists()) {
            // decodeStream keeps the raw image's own 96x96; decodeResource would scale it by the screen density.
            BaseActivity.SaveTryImage(BitmapFactory.decodeStream(getResources().openRawResource(R.raw.tray)), "try.png", String.valueOf(identifier));
        }
        // The returned path is built from the same mainpath and identifier as the tray check
        // above, with the timestamp file name appended.
        setResult(entry, new Intent().putExtra("saved_path", BaseActivity.mainpath + "/" + identifier + "/" + fileName));
        finish();
    }
}
