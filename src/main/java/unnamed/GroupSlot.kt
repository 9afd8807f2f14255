package unnamed

/** One slot of RpGroupActivity's list: whether its red packet has been opened. */
class GroupSlot {
    var isRedPacket = false
}
