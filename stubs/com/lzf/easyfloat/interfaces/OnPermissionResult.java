// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnPermissionResult): answer of a request for the
// floating-window permission.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
