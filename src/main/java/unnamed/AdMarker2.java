/*
 * Empty interface that adds no methods, so implementing it only marks a type.
 */
package unnamed;

public interface AdMarker2 {
    // 空接口，用于类型标记
}
