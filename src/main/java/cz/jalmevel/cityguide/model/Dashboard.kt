/*
 * Dashboard layout: the positions at which the top round corner hides and shows.
 */
package cz.jalmevel.cityguide.model

class Dashboard(val topRoundCornerHidePosition: Int, val topRoundCornerShowPosition: Int)
