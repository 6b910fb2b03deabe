package quasalio;

/**
 * Socket notice that the user logged in on another device.
 */
public class UserOtherLogin {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
