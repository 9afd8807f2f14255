package io.noties.markwon.maybe

import org.commonmark.node.CustomNode
import org.commonmark.node.Link

/** A link still being typed (its closing part has not arrived yet); holds the link it will become. */
class MaybeNode(val link: Link) : CustomNode()
