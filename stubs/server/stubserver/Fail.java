package stubserver;

/**
 * Thrown by an action to answer with a return code other than "000000", e.g.
 * {@code throw new Fail("000013", "参数错误")}.
 */
public class Fail extends RuntimeException {
	final String code;

	public Fail(String code, String description) {
		super(description);
		this.code = code;
	}
}
