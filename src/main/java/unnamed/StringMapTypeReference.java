/*
 * Captures HashMap<String, String> as a generic type token for TypeReference-based parsing.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

public class StringMapTypeReference extends TypeReference<HashMap<String, String>> {
}
