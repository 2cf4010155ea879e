/*
 * Exposes a single static map field, null until some caller assigns it.
 */
package org.vv.business;

import java.util.Map;

public class Commons{
    public static Map<String,Object> map;
}
