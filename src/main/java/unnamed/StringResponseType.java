package unnamed;

// Concrete subclass that fixes the type argument to String
public class StringResponseType extends BaseEvent<String> {
}
