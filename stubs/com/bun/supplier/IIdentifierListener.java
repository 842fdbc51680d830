/*
 * Stand-in for the MSA device-identifier SDK, which no registry serves: told whether the device
 * supports identifiers, and by which supplier.
 */
package com.bun.supplier;

public interface IIdentifierListener {

	void OnSupport(boolean isSupport, IdSupplier supplier);
}
