package unnamed;

/** One SDK client instance; InstanceCache keeps them by id. */
public class SdkClient {
}
