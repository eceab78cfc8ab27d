package com.syradex.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.syradex.app.framework.activity.ActivityUtils;

/**
 * Base of the app's screens. Each screen is put on ActivityUtils' stack when created, and the
 * screen in front is its base activity (the context of the exit toast).
 */
public class BaseActivity extends AppCompatActivity {

    protected Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.registerActivityOnCreate(this);
        ActivityUtils.setBaseActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityUtils.setBaseActivity(this);
    }

    /**
     * Opens the picture selector for one image (camera allowed, compressed). The choice returns to
     * onActivityResult under requestCode; PictureSelector.obtainMultipleResult reads it.
     */
    protected void selectImg(int requestCode) {
        PictureSelectionModel model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        model.selectionMode(PictureConfig.MULTIPLE).maxSelectNum(1).imageSpanCount(3);
        model.previewImage(true).isCamera(true).isZoomAnim(true).sizeMultiplier(0.5f).enableCrop(false)
                .withAspectRatio(1, 1).compress(true).forResult(requestCode);
    }
}
