/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.valrolio.ledringlightvalue;

public final class LedRingUtils {

}
