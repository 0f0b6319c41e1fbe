/*
 * Acts as either a jsoup node visitor or an OkHttp EventListener factory, depending on what str
 * holds. head appends E() of data, comment and CDATA nodes to str as a StringBuilder and ignores
 * other nodes. create returns str as the listener for every call.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

internal class NodeTextCollector(private val str: Any) : NodeVisitor, EventListener.Factory {
    override fun create(call: Call) = (str as EventListener)

    override fun head(node: Node, depth: Int) {
        val builder = str as StringBuilder
        if (node is DataNode) {
            builder.append(node.E())
        } else if (node is Comment) {
            builder.append(node.E())
        } else if (node is CDataNode) {
            builder.append(node.E())
        }
    }

}
