package appUtil;

/**
 * EventBus notice that the user's saved balances were refreshed.
 */
public class UpdateSucessful {
}
