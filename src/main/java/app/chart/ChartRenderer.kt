/*
 * Renders bound charts into the shared `paint` target. `renderAll` and `renderChart` attach one
 * model per chart that passes the visibility filter. Each model's series builder gets a circle
 * shape, a paint action, a chart config and three registered styles. Labels attached through
 * `addLabel` run `layoutNode`, which adds a left and a right square bar sized from the label's
 * bounds. `clear` and `isEmpty` reset and read the same children list that `addLabelIfEmpty`
 * checks.
 */
package app.chart

import app.config.ChartConfigs
import app.series.SeriesBuilder
import app.item.ElementFactory
import app.item.Palette
import app.registry.ActionRegistry
import app.registry.Units
import app.label.Bounds
import app.label.Label
import app.geometry.TextStyle
import app.geometry.Vector3
import app.math.AxisStyle
import app.action.ActionBuilder
import app.binding.Binding
import app.model.ChartConfig
import app.paint.PointShape
import app.paint.Paint
import app.animation.Node

class ChartRenderer(val paint: Paint) {

    fun renderAll(visibleOnly: Boolean, charts: Iterable<Binding>) {
        charts.forEach { renderChart(visibleOnly, it) }
    }

    fun renderChart(visibleOnly: Boolean, chart: Binding) {
        // When `visibleOnly` is false, every chart renders whatever its `isVisible` is; when true,
        // hidden charts add nothing to `paint`.
        if (visibleOnly && !chart.isVisible) return

        paint.attach(ElementFactory.createModel {
            renderSeries(chart, it)
        })
    }

    private fun renderSeries(chart: Binding, series: SeriesBuilder) {
        series.shape = PointShape.circle()

        series.add(ActionBuilder.create {
            configurePaint(chart, it)
        })

        series.add(ChartConfigs.configure<ChartConfig> {
            configureChart(chart, it)
        })

        ActionRegistry.register(series, Bounds(PointShape.bar(), weight = 1.0))
        ActionRegistry.register(series, TextStyle(Units.font(100)))
        ActionRegistry.register(series, AxisStyle(visible = true, offset = Vector3.of(y = 11.0)))
    }

    /**
     * The `paint` parameter shadows the class field, so these settings go to the action's paint
     * and not to the renderer's target.
     */
    private fun configurePaint(chart: Binding, paint: Paint) {
        paint.isVisible = true
        paint.color = Palette.Swatch.muted()
        paint.scale = Vector3.of(11.0)
        paint.width = 1.0

        paint.add(ChartConfigs.configure<ChartConfig> {
            configureLabels(chart, it)
        })

        // A blank or whitespace-only title adds no title label.
        if (chart.title().isNotBlank()) {
            paint.add(Label.create(chart.title()))
        }
    }

    fun addLabel(text: String): Node =
        paint.attach(Label.create(text, ::layoutNode))

    fun addLabelIfEmpty() {
        if (isEmpty()) {
            // Empty text still attaches a label, so its layout bars are added and `isEmpty` turns
            // false.
            addLabel("")
        }
    }

    fun clear() {
        paint.children.clear()
    }

    fun isEmpty(): Boolean =
        paint.children.isEmpty()

    companion object {
        // Used as the callback for the chart-name label: it places the node at y 1.0 and scales
        // its text by 1.5.
        private fun styleNode(node: Node) {
            node.position = Vector3.of(y = 1.0)
            node.textScale = Vector3.of(1.5, 1.5)
        }

        private fun configureLabels(
            chart: Binding,
            labels: ChartConfig
        ) {
            labels.isVisible = true
            labels.scale = Vector3.of()
            labels.width = 3.0

            labels.add(Label.create(chart.name(), ::styleNode))
        }


        private fun configureChart(chart: Binding, model: ChartConfig) {
            model.isVisible = true
            model.color = Palette.Swatch.primary()
            model.stroke = Palette.Swatch.secondary()
            model.position = Vector3.of(-10.0)
            model.scale = Vector3.of(1.0, 1.0)
            // Children are every series of every group, flattened in group order; a chart with no
            // groups gets an empty list.
            model.setChildren(
                chart.groups()
                .flatMap { it.series() }
            )
        }

        private fun styleAxisLeft(
            barHeight: Double,
            series: SeriesBuilder
        ) {
            series.shape = PointShape.square()
            series.fill = Palette.Swatch.muted()
            series.border = Palette.Swatch.primary()
            // This differs from `styleAxisRight` only in x position (-6 against 6) and in swapped
            // fill and border colors.
            series.position = Vector3.of(-6.0)
            series.size = Vector3.of(barHeight, 0.5)
        }

        private fun styleAxisRight(barHeight: Double, series: SeriesBuilder) {
            series.shape = PointShape.square()
            series.fill = Palette.Swatch.primary()
            series.border = Palette.Swatch.muted()
            series.position = Vector3.of(6.0)
            series.size = Vector3.of(barHeight, 0.5)
        }

        private fun layoutNode(node: Node) {
            // The bar height is half of what 300 leaves after the label's height, so a height of
            // 100 gives (300 - 100) / 2 = 100.0. A label taller than 300 gives a negative value.
            val barHeight = (300 - node.bounds().height()) / 2.0
            node.add(ElementFactory.createModel { styleAxisLeft(barHeight, it) })
            node.add(ElementFactory.createModel { styleAxisRight(barHeight, it) })
        }
    }
}
