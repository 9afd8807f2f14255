/*
 * Contract for sending request parameters and delivering the outcome to a typed response.
 */
package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

public interface Requester {
    <T> Requester request(RequestParams2 request, IResponse<T> response);
}
