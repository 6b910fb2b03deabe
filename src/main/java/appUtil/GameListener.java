package appUtil;

import quasalio.AppBarrage;
import quasalio.GetPlayerInfo;
import quasalio.OtherSuccess;
import quasalio.RoomBarrage;
import quasalio.UpdateRoomInfo;
import quasalio.UserOtherLogin;

public interface GameListener {
    void start();

    void barrage(AppBarrage appBarrage);

    void userOtherLogin(UserOtherLogin userOtherLogin);

    void getOtherSuccess(OtherSuccess otherSuccess);

    void result(int result);

    void updateRoo(UpdateRoomInfo updateRoomInfo);

    void barrage(RoomBarrage roomBarrage);

    void getPlayerInfo(GetPlayerInfo getPlayerInfo);
}
