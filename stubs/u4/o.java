// Stand-in for Media3's ParsingLoadable.Parser.
package u4;

/**
 * Media3's Parser declares parse; this stub declares no method.
 */
public interface o {
}
