/*
 * Kinds an Attribute can have; ONLINE_IMAGE is the only constant.
 */
package cz.jalmevel.cityguide.constant

enum class AttributeType {
    ONLINE_IMAGE
}
