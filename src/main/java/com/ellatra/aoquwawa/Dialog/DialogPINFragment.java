package com.ellatra.aoquwawa.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ellatra.aoquwawa.games.html5_web.Html5WebGameActivity;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.google.gson.Gson;

import appUtil.GameUtil;

/**
 * Asks for an event room's PIN and opens the room when it matches; the room's screen sends the
 * PIN again when a game starts.
 */
public class DialogPINFragment extends DialogFragment {

    private static final String KEY_ROOM = "room";

    private EditText etPin;

    public static DialogPINFragment newInstance(FreeBean room) {
        Bundle args = new Bundle();
        args.putString(KEY_ROOM, new Gson().toJson(room));
        DialogPINFragment fragment = new DialogPINFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        etPin = new EditText(requireContext());
        etPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPin.setHint("PIN");
        return new AlertDialog.Builder(requireContext())
                .setTitle("Enter the event PIN")
                .setView(etPin)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here so that a wrong PIN keeps the dialog open.
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            FreeBean room = new Gson().fromJson(requireArguments().getString(KEY_ROOM), FreeBean.class);
            String pin = etPin.getText().toString().trim();
            if (TextUtils.isEmpty(pin) || !pin.equals(room.getEvent_pin())) {
                Toast.makeText(requireContext(), "Wrong PIN", Toast.LENGTH_SHORT).show();
                return;
            }
            openRoom(room, pin);
            dismissAllowingStateLoss();
        });
    }

    private void openRoom(FreeBean room, String pin) {
        Intent intent = roomIntent(requireContext(), room, pin);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The intent that opens the room with the extras its screen reads (the PIN is sent again when a
     * game starts); null when no screen plays the room's classify.
     */
    public static Intent roomIntent(Context context, FreeBean room, String pin) {
        Intent intent;
        if (room.getGame_type() == 1) {
            intent = new Intent(context, Html5WebGameActivity.class);
            intent.putExtra("macid", String.valueOf(room.getMac_id()));
            intent.putExtra("image", room.getImg());
            intent.putExtra("title", room.getName());
        } else {
            Class<?> gameClass = GameUtil.goToTypeGame(room.getClassify());
            if (gameClass == null) {
                return null;
            }
            intent = new Intent(context, gameClass);
            intent.putExtra("mac_add", room.getMac_addr());
            intent.putExtra("mac_id", room.getMac_id());
            intent.putExtra("good_id", room.getGood_id() + "");
            intent.putExtra("good_name", room.getMsg());
            intent.putExtra("mac_no", room.getMacNo());
            intent.putExtra("virtual_mac_no", room.getVirtualMacNo());
            intent.putExtra("name", room.getName());
            intent.putExtra("reward_ticket", room.getReward_ticket());
            intent.putExtra("expiredDay", room.getExpired_day());
            intent.putExtra("gamePhotoUrl", room.getImg());
            intent.putExtra("badgePhotoUrl", room.getBadgeImg());
            intent.putExtra("tutorialPhotoUrls", room.getTutorialImgs());
            intent.putExtra("detailPhotoUrl", room.getDetailImg());
            intent.putExtra("random", room.getRandom_prize());
            intent.putExtra("exchange", room.getExchange());
            intent.putExtra("url1", room.getRd_url1());
            intent.putExtra("url2", room.getRd_url2());
            intent.putExtra("backgroundMusicType", room.getBackgroundMusicType());
            intent.putExtra("silver", room.getPriceSilver());
            intent.putExtra("state", room.getState());
            intent.putExtra("good_price", room.getGoodPrice());
            intent.putExtra("good_type", room.getGoodType());
            intent.putExtra("msg", room.getMsg());
            intent.putExtra("classify", room.getClassify());
            intent.putExtra("priceValue", room.getPrice());
            intent.putExtra("ball", room.getBall());
            intent.putExtra("eventPin", pin);
            intent.putExtra("playByAdEnabled", room.getPlayByAdEnabled());
        }
        return intent;
    }
}
