package unnamed;

public interface Marker8 {
	
}
