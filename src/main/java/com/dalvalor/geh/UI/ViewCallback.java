/*
 * Declares no methods; implementing it adds no behaviour.
 */
package com.dalvalor.geh.UI;

public interface ViewCallback {
}
