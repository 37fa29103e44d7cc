// Stand-in for the CSJ/GroMore bridge protocol (not served here): the host-side handle of one ad that a custom-network adapter reports through.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
}
