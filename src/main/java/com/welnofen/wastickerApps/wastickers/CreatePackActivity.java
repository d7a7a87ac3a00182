/*
 * Builds a custom sticker pack from up to ten image slots and sends it to WhatsApp. Each slot
 * launches TemplatesActivity with its own result code and the pack identifier, and the returned
 * "saved_path" is kept in savedPaths and drawn into the slot. With at least three images,
 * checkPack looks the identifier up through the view model. A stored entity leads to reusing the
 * pack from Hawk; otherwise createPack builds it and saves it to Hawk and the database. addToWA
 * then asks WhatsApp to enable it, and both branches run from the callback given to the WAStickers
 * rewarded ad.
 */
package com.welnofen.wastickerApps.wastickers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityCreatePackBinding;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreatePackActivity extends AppCompatActivity {
    private ActivityCreatePackBinding binding;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Pack id fixed for this activity instance; it is sent to TemplatesActivity and used in the
     * tray path, the pack identifier and the WhatsApp intent.
     */
    private int identifier;
    /**
     * Paths returned so far, in arrival order; its size gates the add button, and it becomes the
     * pack's sticker list.
     */
    private ArrayList<String> savedPaths;
    private StickersViewModel vm;
    /**
     * Set by getPack or createPack before addToWA reads its name.
     */
    private StickerPack stickerPack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CreatePackActivity.this,R.layout.activity_create_pack);
        savedPaths = new ArrayList<>();
        if(Commons.isNetworkAvailable(CreatePackActivity.this)) {
            ads();
        }
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        // The Activity Result API requires the launcher to be registered here in onCreate, before
        // the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                // A result without a data intent is ignored, whatever its code.
                if (intent != null) {
                    String saved_path = intent.getStringExtra("saved_path");
                    savedPaths.add(saved_path);
                    // Result codes 400 to 409 match the codes given to start() for slots entry1 to
                    // entry10. The path is added to savedPaths before the code is checked.
                    switch (result.getResultCode()){
                        case 400:
                            populate(binding.entry1,saved_path);
                            break;
                        case 401:
                            populate(binding.entry2,saved_path);
                            break;
                        case 402:
                            populate(binding.entry3,saved_path);
                            break;
                        case 403:
                            populate(binding.entry4,saved_path);
                            break;
                        case 404:
                            populate(binding.entry5,saved_path);
                            break;
                        case 405:
                            populate(binding.entry6,saved_path);
                            break;
                        case 406:
                            populate(binding.entry7,saved_path);
                            break;
                        case 407:
                            populate(binding.entry8,saved_path);
                            break;
                        case 408:
                            populate(binding.entry9,saved_path);
                            break;
                        case 409:
                            populate(binding.entry10,saved_path);
                            break;
                    }
                }
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // nextInt excludes its bound, so ids run from 0 to 999999998.
        identifier = new Random().nextInt(999999999);
        binding.entry1.setOnClickListener(v->{
            start(400);
        });
        binding.entry2.setOnClickListener(v->{
            start(401);
        });
        binding.entry3.setOnClickListener(v->{
            start(402);
        });
        binding.entry4.setOnClickListener(v->{
            start(403);
        });
        binding.entry5.setOnClickListener(v->{
            start(404);
        });
        binding.entry6.setOnClickListener(v->{
            start(405);
        });
        binding.entry7.setOnClickListener(v->{
            start(406);
        });
        binding.entry8.setOnClickListener(v->{
            start(407);
        });
        binding.entry9.setOnClickListener(v->{
            start(408);
        });
        binding.entry10.setOnClickListener(v->{
            start(409);
        });
        binding.addToWa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than three images only the at_least_3 message shows; the pack is
                // neither looked up nor created.
                if (savedPaths.size() < 3) {
                    Toast.makeText(CreatePackActivity.this, getString(R.string.at_least_3), Toast.LENGTH_SHORT).show();
                } else {
                   checkPack();
                }
            }
        });
    }
    private void ads() {
        WAStickers.bannerCreatePack(CreatePackActivity.this,binding.adHolder);
    }

    private void checkPack() {
        // A returned entity means the database already holds this identifier, so the Hawk copy is
        // reused rather than inserted again. Any lookup error leads to createPack instead.
        vm.getPackByIdentifier(identifier, new Result<StickersPackEntity>() {
            @Override
            public void result(StickersPackEntity result) {
                WAStickers.showRewardedStickerAdd(CreatePackActivity.this,()->{
                    stickerPack = getPack(result.identifier);
                    addToWA();
                });
            }

            @Override
            public void error(Throwable ex) {
                WAStickers.showRewardedStickerAdd(CreatePackActivity.this,()->{
                    createPack();
                });
            }
        });

    }

    private void createPack() {
        // The arguments follow the same order CategoryActivity uses, so the last one, filled there
        // from getAnimated(), is "false" here. The name comes from Commons.generateRandomWords and
        // the tray image from getTrayPath.
        stickerPack = new StickerPack(String.valueOf(identifier), Commons.generateRandomWords(), "Sample Studio","try.png",getTrayPath(),"","","https://privacy.example/","","false");
        List<Sticker> stickers = new ArrayList<>();
        for(String entry : savedPaths){
            // The file name is the text after the last '/', so "/files/12/a.webp" gives "a.webp";
            // a path without '/' stays whole because lastIndexOf returns -1.
            stickers.add(new Sticker(entry,entry.substring(entry.lastIndexOf('/')+1),new ArrayList<>()));
        }
        stickerPack.setStickers(stickers);
        // The pack is appended to the Hawk list "whatsapp_sticker_packs", which getPack later
        // searches, before the database insert.
        ArrayList<StickerPack> localpacks = Hawk.get("whatsapp_sticker_packs",new ArrayList<>());
        localpacks.add(stickerPack);
        Hawk.put("whatsapp_sticker_packs",localpacks);
        vm.insertPack(Commons.convertToEntity(stickerPack), new Result<Void>() {
            @Override
            public void result(Void result) {
                // WhatsApp is asked to enable the pack only after the insert succeeds; an insert
                // error is just logged.
                addToWA();
            }

            @Override
            public void error(Throwable ex) {
                Log.d("TAG", "error: "+ex.getLocalizedMessage());
            }
        });
    }

    private void addToWA() {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(BaseActivity.EXTRA_STICKER_PACK_ID, String.valueOf(identifier));
        intent.putExtra(BaseActivity.EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        intent.putExtra(BaseActivity.EXTRA_STICKER_PACK_NAME, stickerPack.name);
        try {
            // Request code 200 is the one onActivityResult checks; if no app handles the action, a
            // toast is shown instead.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toasty.info(CreatePackActivity.this, "WhatsApp Application not installed on this device", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled enable request is logged, with its "validation_error" extra, or null
        // when no data came back.
        if (requestCode == 200 && resultCode == RESULT_CANCELED) {
            Log.d("TAG", "onActivityResult: "+(data != null ? data.getStringExtra("validation_error") : null));
        }
    }

    private void start(int code) {
        Intent intent = new Intent(CreatePackActivity.this,TemplatesActivity.class);
        // The "entry" code is the one the launcher callback switches on to route the result back
        // to this slot.
        intent.putExtra("entry",code);
        intent.putExtra("identifier",identifier);
        launcher.launch(intent);
    }

    private void populate(ImageView entry, String saved_path) {
        Glide.with(CreatePackActivity.this).load(saved_path).into(entry);
        // A filled slot stops taking clicks, so each slot can add at most one path to savedPaths.
        entry.setClickable(false);
    }
    private String getTrayPath() {
        // For identifier 42 this gives mainpath + "/42/try/try.png".
        return BaseActivity.mainpath+"/"+identifier+"/try/try.png";
    }
    /**
     * Linear search of the Hawk list, comparing identifiers as strings ignoring case; it returns
     * null when none matches. The parameter shadows the field of the same name.
     */
    private StickerPack getPack(int identifier) {
        ArrayList<StickerPack> localpacks = Hawk.get("whatsapp_sticker_packs",new ArrayList<>());
        StickerPack pack = null;
        for (StickerPack localPack :localpacks){
            if (localPack.identifier.equalsIgnoreCase(String.valueOf(identifier))){
                pack = localPack;
                break;
            }
        }
        return pack;
    }
}
