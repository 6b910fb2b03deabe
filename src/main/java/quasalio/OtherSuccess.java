package quasalio;

/**
 * Socket notice that the same user's login elsewhere went through; it carries no data.
 */
public class OtherSuccess {
}
