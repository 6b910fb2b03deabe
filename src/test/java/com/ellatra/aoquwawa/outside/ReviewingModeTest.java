package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.junit.After;
import org.junit.Test;

/** Home asks which build is under store review; while this build is, My Coins offers no voucher and no top-up here. */
public class ReviewingModeTest extends OutsideTest {

    @After
    public void noReview() {
        SERVER.setReviewingVersion("999999999");
    }

    private MyCoinsActivity coinsAfterHome(String reviewing) {
        SERVER.setReviewingVersion(reviewing);
        open(HomeActivity.class);
        waitFor("reviewing version", () -> reviewing.equals(UserSaveDate.getSaveDate().getDate("android_reviewing_version")));
        return open(MyCoinsActivity.class).get();
    }

    @Test
    public void myCoinsHidesVoucherAndTopUpWhileThisBuildIsUnderReview() {
        signIn();
        MyCoinsActivity coins = coinsAfterHome("241214002");
        assertEquals(View.VISIBLE, coins.findViewById(R.id.redeem_voucher).getVisibility());
        assertEquals(View.VISIBLE, coins.findViewById(R.id.top_up).getVisibility());

        coins = coinsAfterHome("241214001");
        assertEquals(View.GONE, coins.findViewById(R.id.redeem_voucher).getVisibility());
        assertEquals(View.GONE, coins.findViewById(R.id.top_up).getVisibility());

        // A failed look-up keeps no build, which counts as under review.
        UserSaveDate.getSaveDate().setDate("android_reviewing_version", "");
        coins = open(MyCoinsActivity.class).get();
        assertEquals(View.GONE, coins.findViewById(R.id.redeem_voucher).getVisibility());
        assertEquals(View.GONE, coins.findViewById(R.id.top_up).getVisibility());
    }
}
