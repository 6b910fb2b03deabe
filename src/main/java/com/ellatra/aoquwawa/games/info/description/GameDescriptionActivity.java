/*
 * Shows the description screen for one item. The static start method packs the item's name, gold
 * and silver prices and three image references into intent extras. initData reads these back and
 * passes them to a GameDescriptionFragment placed in the layout's fragment container. initView
 * only sets the screen title, and initEvent is empty.
 */
package com.ellatra.aoquwawa.games.info.description;

import android.content.Context;
import android.content.Intent;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameDescriptionBinding;

public class GameDescriptionActivity extends BaseActivity<ActivityGameDescriptionBinding> {

    /**
     * These extra keys are shared by start and initData, so both sides must use the same strings;
     * a mismatched key reads back as null for text or as the default for prices.
     */
    private static final String KEY_GOOD_NAME = "good_name";
    private static final String KEY_GOLD_PRICE = "gold_price";
    private static final String KEY_SILVER_PRICE = "silver_price";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_BADGE_IMAGE = "badge_image";
    private static final String KEY_DETAIL_IMAGE = "detail_image";

    /**
     * Callers must pass every value; a null image string later makes the fragment hide or skip
     * that image instead of failing.
     */
    public static void start(Context context, String goodName, int goldPrice, int silverPrice, String image, String badgeImage, String detailImage) {
        Intent starter = new Intent(context, GameDescriptionActivity.class);
        starter.putExtra(KEY_GOOD_NAME, goodName);
        starter.putExtra(KEY_GOLD_PRICE, goldPrice);
        starter.putExtra(KEY_SILVER_PRICE, silverPrice);
        starter.putExtra(KEY_IMAGE, image);
        starter.putExtra(KEY_BADGE_IMAGE, badgeImage);
        starter.putExtra(KEY_DETAIL_IMAGE, detailImage);
        context.startActivity(starter);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_description;
    }

    @Override
    protected void initData() {
        String goodName = getIntent().getStringExtra(KEY_GOOD_NAME);
        // A missing price reads as -1. The fragment shows its unknown-price text only when both
        // prices are negative; for example, gold -1 and silver 0 still shows the free text.
        int goldPrice = getIntent().getIntExtra(KEY_GOLD_PRICE, -1);
        int silverPrice = getIntent().getIntExtra(KEY_SILVER_PRICE, -1);
        String image = getIntent().getStringExtra(KEY_IMAGE);
        String badgeImage = getIntent().getStringExtra(KEY_BADGE_IMAGE);
        String detailImage = getIntent().getStringExtra(KEY_DETAIL_IMAGE);

        // The fragment is placed on every call to initData, replacing any fragment already in the
        // container from the activity layout.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_game_description, GameDescriptionFragment.newInstance(
                        goodName,
                        goldPrice,
                        silverPrice,
                        image,
                        badgeImage,
                        detailImage
                ))
                .commit();
    }

    @Override
    protected void initView() {
        // The title comes from a string resource, so it follows the device language.
        setTitle(getResources().getString(R.string.game_description));
    }

    @Override
    protected void initEvent() {

    }
}
